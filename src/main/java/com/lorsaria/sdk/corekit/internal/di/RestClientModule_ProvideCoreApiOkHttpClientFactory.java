/*
 * Builds the OkHttpClient for the core API by passing a ChuckerInterceptor and an
 * HttpLoggingInterceptor to RestClientModule.provideCoreApiOkHttpClient. The constructor or create
 * only stores the module and the two providers, and nothing is resolved until get(). get() obtains
 * both interceptors and hands them to the static helper, which calls the module and null-checks
 * its result. The Named qualifier metadata lets this client be told apart from the other
 * OkHttpClient bindings, such as the merchant and Snap clients.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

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
public final class RestClientModule_ProvideCoreApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestClientModule module;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RestClientModule_ProvideCoreApiOkHttpClientFactory(RestClientModule module,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Chucker interceptor is requested before the
    // logging interceptor. A provider that throws stops the build before the module is called.
    return provideCoreApiOkHttpClient(module, chuckInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static RestClientModule_ProvideCoreApiOkHttpClientFactory create(RestClientModule module,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RestClientModule_ProvideCoreApiOkHttpClientFactory(module, chuckInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideCoreApiOkHttpClient(RestClientModule instance,
      ChuckerInterceptor chuckInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiOkHttpClient(chuckInterceptor, httpLoggingInterceptor));
  }
}
