/*
 * Supplies the CoreApi binding by handing a Retrofit instance to RestClientModule.provideCoreApi.
 * Each get() fetches the Retrofit from its provider at call time, so the Retrofit is resolved only
 * when a CoreApi is requested, not when the factory is built. The binding carries Singleton scope
 * metadata, yet this class stores nothing and calls the module on every get().
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.network.restapi.CoreApi;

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
public final class RestClientModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  private final RestClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestClientModule_ProvideCoreApiFactory(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(module, retrofitProvider.get());
  }

  public static RestClientModule_ProvideCoreApiFactory create(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestClientModule_ProvideCoreApiFactory(module, retrofitProvider);
  }

  public static CoreApi provideCoreApi(RestClientModule instance, Retrofit retrofit) {
    // If the module returns a null CoreApi, this fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(retrofit));
  }
}
