/*
 * Holds only a static method that calls UsecaseModule.providePaymentUsecase with its five
 * dependencies and throws if the module returns null. It has no get() and keeps no providers, so
 * the caller passes each dependency already built.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics;
import com.lorsaria.sdk.corekit.internal.data.repository.CoreApiRepository;
import com.lorsaria.sdk.corekit.internal.data.repository.MerchantApiRepository;
import com.lorsaria.sdk.corekit.internal.data.repository.SnapRepository;
import com.lorsaria.sdk.corekit.internal.usecase.PaymentUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseModule_ProvidePaymentUsecaseFactory {
  // Private so the class is never instantiated.
  private UsecaseModule_ProvidePaymentUsecaseFactory() {
  }

  public static PaymentUsecase providePaymentUsecase(UsecaseModule instance,
      SnapRepository snapRepository, CoreApiRepository coreApiRepository,
      MerchantApiRepository merchantApiRepository, String merchantClientKey,
      EventAnalytics eventAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUsecase(snapRepository, coreApiRepository, merchantApiRepository, merchantClientKey, eventAnalytics));
  }
}
