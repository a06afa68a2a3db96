/*
 * Supplies a ChuckerInterceptor built from an Android Context by delegating to
 * RestClientModule.provideChuckInterceptor. A caller builds the factory through create or the
 * constructor, which only stores the module and the Context provider. Each get() then pulls a
 * Context from the provider and passes it to the static helper, which forwards it to the module
 * and rejects a null result.
 */
package com.lorsaria.sdk.corekit.internal.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final RestClientModule module;

  private final Provider<Context> contextProvider;

  public RestClientModule_ProvideChuckInterceptorFactory(RestClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckInterceptor(module, contextProvider.get());
  }

  public static RestClientModule_ProvideChuckInterceptorFactory create(RestClientModule module,
      Provider<Context> contextProvider) {
    return new RestClientModule_ProvideChuckInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckInterceptor(RestClientModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands a null interceptor to the client factories that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckInterceptor(context));
  }
}
