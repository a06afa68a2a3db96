/*
 * Builds CreditCardViewModel instances from four providers, for SnapCore, DateTimeUtil,
 * SnapCreditCardUtil and ErrorCard. The constructor or create keeps the providers, and get()
 * resolves each one and hands the results to newInstance, which calls the view model constructor.
 * newInstance can also be called on its own with ready-made dependencies, skipping the providers.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard;

import com.lorsaria.sdk.corekit.SnapCore;
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard;
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil;
import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  private final Provider<DateTimeUtil> datetimeUtilProvider;

  private final Provider<SnapCreditCardUtil> snapCreditCardUtilProvider;

  private final Provider<ErrorCard> errorCardProvider;

  public CreditCardViewModel_Factory(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider,
      Provider<SnapCreditCardUtil> snapCreditCardUtilProvider,
      Provider<ErrorCard> errorCardProvider) {
    this.snapCoreProvider = snapCoreProvider;
    this.datetimeUtilProvider = datetimeUtilProvider;
    this.snapCreditCardUtilProvider = snapCreditCardUtilProvider;
    this.errorCardProvider = errorCardProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order snapCore,
    // datetimeUtil, snapCreditCardUtil, errorCard. Every call resolves all four again and returns
    // a new view model, because newInstance always uses new.
    return newInstance(snapCoreProvider.get(), datetimeUtilProvider.get(), snapCreditCardUtilProvider.get(), errorCardProvider.get());
  }

  public static CreditCardViewModel_Factory create(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider,
      Provider<SnapCreditCardUtil> snapCreditCardUtilProvider,
      Provider<ErrorCard> errorCardProvider) {
    return new CreditCardViewModel_Factory(snapCoreProvider, datetimeUtilProvider, snapCreditCardUtilProvider, errorCardProvider);
  }

  public static CreditCardViewModel newInstance(SnapCore snapCore, DateTimeUtil datetimeUtil,
      SnapCreditCardUtil snapCreditCardUtil, ErrorCard errorCard) {
    // The argument order must match the CreditCardViewModel constructor, which takes these four
    // types in this order; reordering either side alone breaks the call.
    return new CreditCardViewModel(snapCore, datetimeUtil, snapCreditCardUtil, errorCard);
  }
}
