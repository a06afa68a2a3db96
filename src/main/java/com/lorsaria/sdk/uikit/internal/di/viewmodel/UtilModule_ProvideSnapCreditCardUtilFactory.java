/*
 * Supplies SnapCreditCardUtil objects for Dagger by calling UtilModule.provideSnapCreditCardUtil
 * on the held module each time one is requested.
 */
package com.lorsaria.sdk.uikit.internal.di.viewmodel;

import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideSnapCreditCardUtilFactory implements Factory<SnapCreditCardUtil> {
  private final UtilModule module;

  public UtilModule_ProvideSnapCreditCardUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SnapCreditCardUtil get() {
    // Nothing is cached, so each call repeats the module method and yields whatever it returns.
    return provideSnapCreditCardUtil(module);
  }

  public static UtilModule_ProvideSnapCreditCardUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideSnapCreditCardUtilFactory(module);
  }

  public static SnapCreditCardUtil provideSnapCreditCardUtil(UtilModule instance) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so no consumer receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSnapCreditCardUtil());
  }
}
