/*
 * Populates the vmFactory field of a PaymentOptionActivity with a ViewModelProvider.Factory drawn
 * from a provider. Construction, through create or the public constructor, only stores that
 * provider. Nothing is resolved until injectMembers is called for a particular activity. At that
 * point one factory is fetched and written through the static injectVmFactory.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paymentoption;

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
public final class PaymentOptionActivity_MembersInjector implements MembersInjector<PaymentOptionActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PaymentOptionActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PaymentOptionActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PaymentOptionActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentOptionActivity instance) {
    // Calling this again on the same activity fetches another factory and replaces the earlier
    // one.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity.vmFactory")
  public static void injectVmFactory(PaymentOptionActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
