/*
 * Supplies ErrorCard objects for Dagger by calling UtilModule.provideErrorCard on the held module
 * whenever one is requested.
 */
package com.lorsaria.sdk.uikit.internal.di.viewmodel;

import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideErrorCardFactory implements Factory<ErrorCard> {
  private final UtilModule module;

  public UtilModule_ProvideErrorCardFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public ErrorCard get() {
    // Nothing is cached, so each call invokes the module method anew.
    return provideErrorCard(module);
  }

  public static UtilModule_ProvideErrorCardFactory create(UtilModule module) {
    return new UtilModule_ProvideErrorCardFactory(module);
  }

  public static ErrorCard provideErrorCard(UtilModule instance) {
    // Throws a NullPointerException if the module method returns null, so consumers never get a
    // null ErrorCard.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorCard());
  }
}
