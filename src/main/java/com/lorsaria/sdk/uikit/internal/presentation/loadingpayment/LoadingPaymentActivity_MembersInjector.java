/*
 * Sets the vmFactory field of a LoadingPaymentActivity from a provider of
 * ViewModelProvider.Factory. The injector keeps only the provider. injectMembers fetches a factory
 * when it is invoked and forwards it to the static injectVmFactory. The activity must therefore
 * already be constructed, and the field stays unset until this runs.
 */
package com.lorsaria.sdk.uikit.internal.presentation.loadingpayment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoadingPaymentActivity_MembersInjector implements MembersInjector<LoadingPaymentActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LoadingPaymentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoadingPaymentActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LoadingPaymentActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoadingPaymentActivity instance) {
    // A fresh get per activity means two activities injected by this injector may receive
    // different factory objects if the binding is unscoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity.vmFactory")
  public static void injectVmFactory(LoadingPaymentActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
