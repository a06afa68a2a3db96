/*
 * Produces UobPaymentViewModel instances from providers of SnapCore and DateTimeUtil. The
 * constructor or create stores the providers, and get() resolves both and passes them to
 * newInstance, the single place that calls the view model constructor.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit;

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
public final class UobPaymentViewModel_Factory implements Factory<UobPaymentViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public UobPaymentViewModel_Factory(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.snapCoreProvider = snapCoreProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public UobPaymentViewModel get() {
    // Resolves snapCore then dateTimeUtil, following Java's left-to-right argument evaluation.
    // Each call yields a fresh UobPaymentViewModel, because newInstance always uses new.
    return newInstance(snapCoreProvider.get(), dateTimeUtilProvider.get());
  }

  public static UobPaymentViewModel_Factory create(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new UobPaymentViewModel_Factory(snapCoreProvider, dateTimeUtilProvider);
  }

  public static UobPaymentViewModel newInstance(SnapCore snapCore, DateTimeUtil dateTimeUtil) {
    return new UobPaymentViewModel(snapCore, dateTimeUtil);
  }
}
