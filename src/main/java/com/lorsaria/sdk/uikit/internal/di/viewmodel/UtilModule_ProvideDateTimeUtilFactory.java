/*
 * Supplies DateTimeUtil objects for Dagger by calling UtilModule.provideDateTimeUtil on the held
 * module each time one is requested.
 */
package com.lorsaria.sdk.uikit.internal.di.viewmodel;

import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideDateTimeUtilFactory implements Factory<DateTimeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideDateTimeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtil get() {
    // Nothing is cached, so every call repeats the module method.
    return provideDateTimeUtil(module);
  }

  public static UtilModule_ProvideDateTimeUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideDateTimeUtilFactory(module);
  }

  public static DateTimeUtil provideDateTimeUtil(UtilModule instance) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeUtil());
  }
}
