/*
 * Gives a PayLaterActivity its vmFactory field, a ViewModelProvider.Factory taken from the
 * provider passed to create or the constructor. injectMembers resolves the provider and calls
 * injectVmFactory, which performs the assignment. The static setter is public, so a component can
 * also inject a factory it resolved itself.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paylater;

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
public final class PayLaterActivity_MembersInjector implements MembersInjector<PayLaterActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PayLaterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PayLaterActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PayLaterActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(PayLaterActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterActivity.vmFactory")
  public static void injectVmFactory(PayLaterActivity instance,
      ViewModelProvider.Factory vmFactory) {
    // This is a direct field write, so the target field must stay accessible from this package.
    // Any earlier value is overwritten.
    instance.vmFactory = vmFactory;
  }
}
