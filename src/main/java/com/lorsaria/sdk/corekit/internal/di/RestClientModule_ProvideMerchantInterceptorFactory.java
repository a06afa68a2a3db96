/*
 * Builds a MerchantInterceptor from a client key string by calling
 * RestClientModule.provideMerchantInterceptor. The key is fetched from its provider inside get(),
 * so it is read when the interceptor is built, not when the factory is created. The static helper
 * then null-checks what the module returns.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.network.MerchantInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideMerchantInterceptorFactory implements Factory<MerchantInterceptor> {
  private final RestClientModule module;

  // The key is passed through unchanged, and this class does not validate it, so a null or empty
  // key reaches the module as is.
  private final Provider<String> clientKeyProvider;

  public RestClientModule_ProvideMerchantInterceptorFactory(RestClientModule module,
      Provider<String> clientKeyProvider) {
    this.module = module;
    this.clientKeyProvider = clientKeyProvider;
  }

  @Override
  public MerchantInterceptor get() {
    return provideMerchantInterceptor(module, clientKeyProvider.get());
  }

  public static RestClientModule_ProvideMerchantInterceptorFactory create(RestClientModule module,
      Provider<String> clientKeyProvider) {
    return new RestClientModule_ProvideMerchantInterceptorFactory(module, clientKeyProvider);
  }

  public static MerchantInterceptor provideMerchantInterceptor(RestClientModule instance,
      String clientKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantInterceptor(clientKey));
  }
}
