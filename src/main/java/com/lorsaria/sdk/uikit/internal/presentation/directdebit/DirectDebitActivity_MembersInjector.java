/*
 * Sets the vmFactory field of a DirectDebitActivity. injectMembers takes one
 * ViewModelProvider.Factory from the stored provider and passes it to the static injectVmFactory,
 * which can also be called alone with an already built factory.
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
public final class DirectDebitActivity_MembersInjector implements MembersInjector<DirectDebitActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DirectDebitActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DirectDebitActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DirectDebitActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(DirectDebitActivity instance) {
    // Each injection calls get() afresh. Whatever the provider returns, null included, is written
    // to the field without a check.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitActivity.vmFactory")
  public static void injectVmFactory(DirectDebitActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
