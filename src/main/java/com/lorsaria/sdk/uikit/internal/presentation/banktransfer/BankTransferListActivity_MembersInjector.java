/*
 * Fills the viewModelFactory field of a BankTransferListActivity with a ViewModelProvider.Factory
 * from the held Provider. injectMembers fetches the factory and hands it to the static
 * injectViewModelFactory, which performs the write. Injection must run before the activity reads
 * viewModelFactory.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BankTransferListActivity_MembersInjector implements MembersInjector<BankTransferListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BankTransferListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankTransferListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BankTransferListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankTransferListActivity instance) {
    // The provider is queried on every injection, so whether activities share one factory object
    // depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static method lets a caller set the field with a factory it already holds. The write has
   * no null check, and the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListActivity.viewModelFactory")
  public static void injectViewModelFactory(BankTransferListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
