/*
 * Produces PaymentOptionViewModel objects, each built around a SnapCore obtained from the held
 * provider. get resolves that dependency and forwards it to newInstance. create is a static
 * shortcut for the constructor, and neither of them resolves SnapCore.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paymentoption;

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
public final class PaymentOptionViewModel_Factory implements Factory<PaymentOptionViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  public PaymentOptionViewModel_Factory(Provider<SnapCore> snapCoreProvider) {
    this.snapCoreProvider = snapCoreProvider;
  }

  @Override
  public PaymentOptionViewModel get() {
    // Each call yields a separate view model. Whether SnapCore is shared between them depends on
    // how its provider is bound.
    return newInstance(snapCoreProvider.get());
  }

  public static PaymentOptionViewModel_Factory create(Provider<SnapCore> snapCoreProvider) {
    return new PaymentOptionViewModel_Factory(snapCoreProvider);
  }

  public static PaymentOptionViewModel newInstance(SnapCore snapCore) {
    return new PaymentOptionViewModel(snapCore);
  }
}
