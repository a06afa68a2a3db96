/*
 * Supplies LoadingPaymentViewModel instances, each constructed from a SnapCore obtained through
 * the stored provider. get is the path the component uses. newInstance holds the single
 * constructor call, so code that already has a SnapCore can build the view model the same way.
 */
package com.lorsaria.sdk.uikit.internal.presentation.loadingpayment;

import com.lorsaria.sdk.corekit.SnapCore;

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
public final class LoadingPaymentViewModel_Factory implements Factory<LoadingPaymentViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  public LoadingPaymentViewModel_Factory(Provider<SnapCore> snapCoreProvider) {
    this.snapCoreProvider = snapCoreProvider;
  }

  @Override
  public LoadingPaymentViewModel get() {
    // There is no caching: each get resolves SnapCore again and returns a new view model.
    return newInstance(snapCoreProvider.get());
  }

  public static LoadingPaymentViewModel_Factory create(Provider<SnapCore> snapCoreProvider) {
    return new LoadingPaymentViewModel_Factory(snapCoreProvider);
  }

  public static LoadingPaymentViewModel newInstance(SnapCore snapCore) {
    return new LoadingPaymentViewModel(snapCore);
  }
}
