/*
 * Builds BankTransferDetailViewModel objects from a SnapCore and a DateTimeUtil, each taken from
 * its own Provider. create wraps the two providers, and get resolves them and passes the results
 * to newInstance. newInstance calls the constructor directly for callers that already hold both
 * dependencies.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer;

import com.lorsaria.sdk.corekit.SnapCore;
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankTransferDetailViewModel_Factory implements Factory<BankTransferDetailViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  private final Provider<DateTimeUtil> datetimeUtilProvider;

  public BankTransferDetailViewModel_Factory(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider) {
    this.snapCoreProvider = snapCoreProvider;
    this.datetimeUtilProvider = datetimeUtilProvider;
  }

  @Override
  public BankTransferDetailViewModel get() {
    // Both providers are resolved on each call, SnapCore first, so each call returns a new view
    // model. Whether the dependencies are shared depends on the providers.
    return newInstance(snapCoreProvider.get(), datetimeUtilProvider.get());
  }

  public static BankTransferDetailViewModel_Factory create(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider) {
    return new BankTransferDetailViewModel_Factory(snapCoreProvider, datetimeUtilProvider);
  }

  /**
   * No null checks here; the arguments go straight to the constructor in the same order.
   */
  public static BankTransferDetailViewModel newInstance(SnapCore snapCore,
      DateTimeUtil datetimeUtil) {
    return new BankTransferDetailViewModel(snapCore, datetimeUtil);
  }
}
