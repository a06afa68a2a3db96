/*
 * Builds BankTransferListViewModel objects from a SnapCore resolved through a Provider each time
 * get runs. newInstance lets a caller that already holds a SnapCore skip the provider.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer;

import com.lorsaria.sdk.corekit.SnapCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankTransferListViewModel_Factory implements Factory<BankTransferListViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  public BankTransferListViewModel_Factory(Provider<SnapCore> snapCoreProvider) {
    this.snapCoreProvider = snapCoreProvider;
  }

  @Override
  public BankTransferListViewModel get() {
    // The provider is resolved on every call, so each call yields a new view model even if the
    // SnapCore is shared.
    return newInstance(snapCoreProvider.get());
  }

  public static BankTransferListViewModel_Factory create(Provider<SnapCore> snapCoreProvider) {
    return new BankTransferListViewModel_Factory(snapCoreProvider);
  }

  public static BankTransferListViewModel newInstance(SnapCore snapCore) {
    // The argument is passed on unchecked.
    return new BankTransferListViewModel(snapCore);
  }
}
