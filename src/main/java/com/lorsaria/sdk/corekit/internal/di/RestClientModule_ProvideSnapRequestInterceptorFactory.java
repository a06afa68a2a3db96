/*
 * Wraps RestClientModule.provideSnapRequestInterceptor as a Factory, so the component can get a
 * SnapRequestInterceptor through get(). Each get() calls the module again and throws if it returns
 * null.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.network.SnapRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata means no scope, so each get() gives a new interceptor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideSnapRequestInterceptorFactory implements Factory<SnapRequestInterceptor> {
  private final RestClientModule module;

  public RestClientModule_ProvideSnapRequestInterceptorFactory(RestClientModule module) {
    this.module = module;
  }

  @Override
  public SnapRequestInterceptor get() {
    return provideSnapRequestInterceptor(module);
  }

  public static RestClientModule_ProvideSnapRequestInterceptorFactory create(
      RestClientModule module) {
    return new RestClientModule_ProvideSnapRequestInterceptorFactory(module);
  }

  public static SnapRequestInterceptor provideSnapRequestInterceptor(RestClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnapRequestInterceptor());
  }
}
