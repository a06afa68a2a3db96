/*
 * Creates the Retrofit for merchant calls from a Gson, an OkHttpClient and a merchant URL string
 * through RestClientModule.provideMerchantRetrofit. get() resolves the three dependencies in that
 * order on each call and routes them through the static helper. The helper delegates to the module
 * and rejects a null Retrofit. It differs from the core Retrofit factory only in taking the URL as
 * an extra input.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideMerchantRetrofitFactory implements Factory<Retrofit> {
  private final RestClientModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  // The URL is forwarded without checks here, so a null or malformed value reaches the module
  // unchanged.
  private final Provider<String> merchantUrlProvider;

  public RestClientModule_ProvideMerchantRetrofitFactory(RestClientModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<String> merchantUrlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
    this.merchantUrlProvider = merchantUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers again; this class caches neither the inputs nor the built
    // Retrofit despite its Singleton scope metadata.
    return provideMerchantRetrofit(module, gsonProvider.get(), httpClientProvider.get(), merchantUrlProvider.get());
  }

  public static RestClientModule_ProvideMerchantRetrofitFactory create(RestClientModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<String> merchantUrlProvider) {
    return new RestClientModule_ProvideMerchantRetrofitFactory(module, gsonProvider, httpClientProvider, merchantUrlProvider);
  }

  public static Retrofit provideMerchantRetrofit(RestClientModule instance, Gson gson,
      OkHttpClient httpClient, String merchantUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantRetrofit(gson, httpClient, merchantUrl));
  }
}
