/*
 * Supplies an HttpLoggingInterceptor that depends on a Boolean logging flag, which it forwards to
 * RestClientModule.provideHttpLoggingInterceptor. get() reads the flag from its provider on every
 * call, so the flag is taken when the interceptor is built rather than when the factory is
 * created. The static helper then rejects a null interceptor.
 */
package com.lorsaria.sdk.corekit.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RestClientModule module;

  private final Provider<Boolean> enableLogProvider;

  public RestClientModule_ProvideHttpLoggingInterceptorFactory(RestClientModule module,
      Provider<Boolean> enableLogProvider) {
    this.module = module;
    this.enableLogProvider = enableLogProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The provider yields a boxed Boolean that is unboxed into the primitive parameter, so a null
    // from the provider throws NullPointerException before the module is reached.
    return provideHttpLoggingInterceptor(module, enableLogProvider.get());
  }

  public static RestClientModule_ProvideHttpLoggingInterceptorFactory create(
      RestClientModule module, Provider<Boolean> enableLogProvider) {
    return new RestClientModule_ProvideHttpLoggingInterceptorFactory(module, enableLogProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(RestClientModule instance,
      boolean enableLog) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(enableLog));
  }
}
