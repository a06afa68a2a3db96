/*
 * Builds ConvenienceStoreViewModel objects from four dependencies: SnapCore, DateTimeUtil,
 * ErrorCard and BarcodeEncoder. Each is held as a Provider and resolved only when get runs. create
 * stores the providers, get resolves them in parameter order and calls newInstance, and
 * newInstance invokes the constructor directly.
 */
package com.lorsaria.sdk.uikit.internal.presentation.conveniencestore;

import com.lorsaria.sdk.corekit.SnapCore;
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard;
import com.lorsaria.sdk.uikit.internal.util.BarcodeEncoder;
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvenienceStoreViewModel_Factory implements Factory<ConvenienceStoreViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  private final Provider<DateTimeUtil> datetimeUtilProvider;

  private final Provider<ErrorCard> errorCardProvider;

  private final Provider<BarcodeEncoder> barcodeEncoderProvider;

  /**
   * The providers are stored unresolved, so no dependency is built until get is called. The
   * parameter order here matches create, get and newInstance.
   */
  public ConvenienceStoreViewModel_Factory(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider, Provider<ErrorCard> errorCardProvider,
      Provider<BarcodeEncoder> barcodeEncoderProvider) {
    this.snapCoreProvider = snapCoreProvider;
    this.datetimeUtilProvider = datetimeUtilProvider;
    this.errorCardProvider = errorCardProvider;
    this.barcodeEncoderProvider = barcodeEncoderProvider;
  }

  @Override
  public ConvenienceStoreViewModel get() {
    // Each call resolves all four providers left to right and builds a fresh view model. If any
    // provider throws, the later providers are not asked and no view model is built.
    return newInstance(snapCoreProvider.get(), datetimeUtilProvider.get(), errorCardProvider.get(), barcodeEncoderProvider.get());
  }

  public static ConvenienceStoreViewModel_Factory create(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> datetimeUtilProvider, Provider<ErrorCard> errorCardProvider,
      Provider<BarcodeEncoder> barcodeEncoderProvider) {
    return new ConvenienceStoreViewModel_Factory(snapCoreProvider, datetimeUtilProvider, errorCardProvider, barcodeEncoderProvider);
  }

  /**
   * The four parameters have distinct types, so misordered arguments here or in get would not
   * compile. The values are passed to the constructor unchecked.
   */
  public static ConvenienceStoreViewModel newInstance(SnapCore snapCore, DateTimeUtil datetimeUtil,
      ErrorCard errorCard, BarcodeEncoder barcodeEncoder) {
    return new ConvenienceStoreViewModel(snapCore, datetimeUtil, errorCard, barcodeEncoder);
  }
}
