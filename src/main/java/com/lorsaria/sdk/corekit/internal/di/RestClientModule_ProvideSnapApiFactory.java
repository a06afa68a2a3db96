/*
 * Supplies the SnapApi binding by passing a Retrofit to RestClientModule.provideSnapApi. get()
 * asks its provider for the Retrofit on each call and sends it through the static helper. The
 * helper calls the module and throws NullPointerException if the module returns null. The
 * Singleton scope metadata marks the binding as scoped, but this class keeps no instance of its
 * own.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.network.restapi.SnapApi;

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
public final class RestClientModule_ProvideSnapApiFactory implements Factory<SnapApi> {
  private final RestClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestClientModule_ProvideSnapApiFactory(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnapApi get() {
    return provideSnapApi(module, retrofitProvider.get());
  }

  public static RestClientModule_ProvideSnapApiFactory create(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestClientModule_ProvideSnapApiFactory(module, retrofitProvider);
  }

  public static SnapApi provideSnapApi(RestClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnapApi(retrofit));
  }
}
