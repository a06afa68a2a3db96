/*
 * Creates the Retrofit instance for the core API from a Gson and an OkHttpClient through
 * RestClientModule.provideCoreApiRetrofit. get() resolves both dependencies on each call and
 * routes them through the static helper. The helper delegates to the module and throws
 * NullPointerException on a null Retrofit. Unlike the merchant Retrofit factory, no base URL is
 * passed in as an argument here.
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
public final class RestClientModule_ProvideCoreApiRetrofitFactory implements Factory<Retrofit> {
  private final RestClientModule module;

  private final Provider<Gson> gsonProvider;

  // This factory does not choose which OkHttpClient it receives. It uses whichever client binding
  // was wired into this provider at construction.
  private final Provider<OkHttpClient> httpClientProvider;

  public RestClientModule_ProvideCoreApiRetrofitFactory(RestClientModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCoreApiRetrofit(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static RestClientModule_ProvideCoreApiRetrofitFactory create(RestClientModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new RestClientModule_ProvideCoreApiRetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  public static Retrofit provideCoreApiRetrofit(RestClientModule instance, Gson gson,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiRetrofit(gson, httpClient));
  }
}
