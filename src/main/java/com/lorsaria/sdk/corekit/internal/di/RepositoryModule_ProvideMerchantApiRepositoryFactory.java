/*
 * Supplies the MerchantApiRepository by passing the MerchantApi from its provider to
 * RepositoryModule.provideMerchantApiRepository. Each get() asks the provider and the module
 * again. The once-per-component instance comes from DaggerSnapComponent wrapping this factory in
 * DoubleCheck, so the merchant Retrofit, built on the merchant URL and the client-key interceptor,
 * is first made when this repository is first needed.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.data.repository.MerchantApiRepository;
import com.lorsaria.sdk.corekit.internal.network.restapi.MerchantApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMerchantApiRepositoryFactory implements Factory<MerchantApiRepository> {
  private final RepositoryModule module;

  private final Provider<MerchantApi> merchantApiProvider;

  public RepositoryModule_ProvideMerchantApiRepositoryFactory(RepositoryModule module,
      Provider<MerchantApi> merchantApiProvider) {
    this.module = module;
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public MerchantApiRepository get() {
    return provideMerchantApiRepository(module, merchantApiProvider.get());}

  public static RepositoryModule_ProvideMerchantApiRepositoryFactory create(RepositoryModule module,
      Provider<MerchantApi> merchantApiProvider) {
    return new RepositoryModule_ProvideMerchantApiRepositoryFactory(module, merchantApiProvider);}

  public static MerchantApiRepository provideMerchantApiRepository(RepositoryModule instance,
      MerchantApi merchantApi) {
    // Throws NullPointerException if the module returns null, so PaymentUsecase never receives a
    // null merchant repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantApiRepository(merchantApi));}
}
