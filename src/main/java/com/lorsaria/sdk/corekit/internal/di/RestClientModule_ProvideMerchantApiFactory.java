/*
 * Supplies the MerchantApi binding by handing a Retrofit to RestClientModule.provideMerchantApi.
 * Each get() obtains the Retrofit anew from its provider and routes it through the static helper.
 * The helper calls the module and rejects a null MerchantApi with NullPointerException.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.network.restapi.MerchantApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideMerchantApiFactory implements Factory<MerchantApi> {
  private final RestClientModule module;

  // The core and merchant Retrofit factories both bind Retrofit, so the Named qualifier on this
  // dependency decides which of those instances arrives here.
  private final Provider<Retrofit> retrofitProvider;

  public RestClientModule_ProvideMerchantApiFactory(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantApi get() {
    return provideMerchantApi(module, retrofitProvider.get());
  }

  public static RestClientModule_ProvideMerchantApiFactory create(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestClientModule_ProvideMerchantApiFactory(module, retrofitProvider);
  }

  public static MerchantApi provideMerchantApi(RestClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantApi(retrofit));
  }
}
