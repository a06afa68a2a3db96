/*
 * Assembles the OkHttpClient for Snap calls from a ChuckerInterceptor, an HttpLoggingInterceptor
 * and a SnapRequestInterceptor by forwarding them to RestClientModule.provideSnapOkHttpClient.
 * Construction through create or the constructor only stores the module and three providers. get()
 * resolves the interceptors and hands them to the static helper, which calls the module and
 * null-checks the result. Its shape matches the merchant client factory, with
 * SnapRequestInterceptor in place of MerchantInterceptor.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.lorsaria.sdk.corekit.internal.network.SnapRequestInterceptor;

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
public final class RestClientModule_ProvideSnapOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestClientModule module;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // The Snap-specific interceptor is the only dependency this factory does not share with the core
  // client factory.
  private final Provider<SnapRequestInterceptor> snapRequestInterceptorProvider;

  public RestClientModule_ProvideSnapOkHttpClientFactory(RestClientModule module,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SnapRequestInterceptor> snapRequestInterceptorProvider) {
    this.module = module;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.snapRequestInterceptorProvider = snapRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right: Chucker, then logging, then the Snap interceptor. An
    // exception from any of them aborts the build before the module method runs.
    return provideSnapOkHttpClient(module, chuckInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), snapRequestInterceptorProvider.get());
  }

  public static RestClientModule_ProvideSnapOkHttpClientFactory create(RestClientModule module,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SnapRequestInterceptor> snapRequestInterceptorProvider) {
    return new RestClientModule_ProvideSnapOkHttpClientFactory(module, chuckInterceptorProvider, httpLoggingInterceptorProvider, snapRequestInterceptorProvider);
  }

  public static OkHttpClient provideSnapOkHttpClient(RestClientModule instance,
      ChuckerInterceptor chuckInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      SnapRequestInterceptor snapRequestInterceptor) {
    // checkNotNullFromProvides makes a null client fail here with NullPointerException instead of
    // surfacing later in a binding that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideSnapOkHttpClient(chuckInterceptor, httpLoggingInterceptor, snapRequestInterceptor));
  }
}
