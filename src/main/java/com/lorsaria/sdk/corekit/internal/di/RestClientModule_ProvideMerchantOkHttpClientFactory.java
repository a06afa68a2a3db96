/*
 * Assembles the OkHttpClient for merchant calls from three interceptors by forwarding them to
 * RestClientModule.provideMerchantOkHttpClient: a Chucker interceptor, an HTTP logging interceptor
 * and a MerchantInterceptor. The constructor or create captures the module and three providers
 * without resolving them. get() then resolves each interceptor and passes all three to the static
 * helper, which calls the module and throws NullPointerException on a null client. The Chucker and
 * logging interceptor types also feed the core and Snap client factories.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.lorsaria.sdk.corekit.internal.network.MerchantInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideMerchantOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestClientModule module;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // The only dependency that the core client factory does not take; it is built from the client
  // key by the merchant interceptor binding.
  private final Provider<MerchantInterceptor> merchantInterceptorProvider;

  public RestClientModule_ProvideMerchantOkHttpClientFactory(RestClientModule module,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<MerchantInterceptor> merchantInterceptorProvider) {
    this.module = module;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.merchantInterceptorProvider = merchantInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are resolved left to right: Chucker, then logging, then merchant. The Chucker
    // and logging factories record no scope, so each call here may receive newly built
    // interceptors.
    return provideMerchantOkHttpClient(module, chuckInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), merchantInterceptorProvider.get());
  }

  public static RestClientModule_ProvideMerchantOkHttpClientFactory create(
      RestClientModule module, Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<MerchantInterceptor> merchantInterceptorProvider) {
    return new RestClientModule_ProvideMerchantOkHttpClientFactory(module, chuckInterceptorProvider, httpLoggingInterceptorProvider, merchantInterceptorProvider);
  }

  public static OkHttpClient provideMerchantOkHttpClient(RestClientModule instance,
      ChuckerInterceptor chuckInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      MerchantInterceptor merchantInterceptor) {
    // A null client from the module fails here instead of later inside the merchant Retrofit that
    // consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantOkHttpClient(chuckInterceptor, httpLoggingInterceptor, merchantInterceptor));
  }
}
