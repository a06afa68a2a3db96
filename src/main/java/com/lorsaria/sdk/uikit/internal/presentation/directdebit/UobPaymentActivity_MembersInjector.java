/*
 * Gives a UobPaymentActivity its vmFactory. injectMembers pulls one ViewModelProvider.Factory from
 * the provider kept at construction and routes it through the static injectVmFactory, which
 * callers holding a factory can also use directly.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UobPaymentActivity_MembersInjector implements MembersInjector<UobPaymentActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public UobPaymentActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UobPaymentActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new UobPaymentActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(UobPaymentActivity instance) {
    // get() runs on every injection, so repeated calls may store different factories. The activity
    // must be injected before it reads vmFactory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentActivity.vmFactory")
  public static void injectVmFactory(UobPaymentActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
