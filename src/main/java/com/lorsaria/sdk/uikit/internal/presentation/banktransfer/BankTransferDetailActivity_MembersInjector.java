/*
 * Fills the viewModelFactory field of a BankTransferDetailActivity with a
 * ViewModelProvider.Factory drawn from the held Provider. injectMembers fetches the factory and
 * passes it to the static injectViewModelFactory, which writes the field. Injection must run
 * before the activity reads viewModelFactory.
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
public final class BankTransferDetailActivity_MembersInjector implements MembersInjector<BankTransferDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BankTransferDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankTransferDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BankTransferDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankTransferDetailActivity instance) {
    // The provider is queried on every injection, so whether two activities share one factory
    // object depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static method lets a caller that already holds a factory set the field directly. It writes
   * the field without a null check, and the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(BankTransferDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
