/*
 * Wraps RestClientModule.provideSnapRetrofit as a Factory. Its get() takes a Gson and an
 * OkHttpClient from their providers and passes them to the module. The static provideSnapRetrofit
 * throws if the module returns null.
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

/**
 * The metadata records a Singleton scope and Named qualifiers, yet this class caches nothing: each
 * get() builds a new Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideSnapRetrofitFactory implements Factory<Retrofit> {
  private final RestClientModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public RestClientModule_ProvideSnapRetrofitFactory(RestClientModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read at each call, not when the factory is made, so Gson and the client
    // are fetched only when a Retrofit is needed.
    return provideSnapRetrofit(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static RestClientModule_ProvideSnapRetrofitFactory create(RestClientModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new RestClientModule_ProvideSnapRetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  public static Retrofit provideSnapRetrofit(RestClientModule instance, Gson gson,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnapRetrofit(gson, httpClient));
  }
}
