/*
 * Creates WalletViewModel objects from two dependencies, a SnapCore and a DateTimeUtil, each held
 * as its own provider. get resolves both and passes them to newInstance in constructor order.
 * create and the constructor only store the providers. newInstance lets callers that already hold
 * both values build the view model without any provider.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  private final Provider<DateTimeUtil> datetimeUtilProvider;

  public WalletViewModel_Factory(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider) {
    this.snapCoreProvider = snapCoreProvider;
    this.datetimeUtilProvider = datetimeUtilProvider;
  }

  @Override
  public WalletViewModel get() {
    // Both providers are asked on every call and a new view model is built each time. The argument
    // order must match the WalletViewModel constructor.
    return newInstance(snapCoreProvider.get(), datetimeUtilProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider) {
    return new WalletViewModel_Factory(snapCoreProvider, datetimeUtilProvider);
  }

  public static WalletViewModel newInstance(SnapCore snapCore, DateTimeUtil datetimeUtil) {
    return new WalletViewModel(snapCore, datetimeUtil);
  }
}
