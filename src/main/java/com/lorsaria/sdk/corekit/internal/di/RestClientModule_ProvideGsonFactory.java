/*
 * Supplies a Gson instance by calling RestClientModule.provideGson, which takes no inputs, so the
 * factory holds only the module.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final RestClientModule module;

  public RestClientModule_ProvideGsonFactory(RestClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RestClientModule_ProvideGsonFactory create(RestClientModule module) {
    return new RestClientModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RestClientModule instance) {
    // With empty scope metadata and no stored instance, each call asks the module again, and a
    // null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
