/*
 * Supplies the MixpanelTracker by handing the application Context from its provider to
 * AnalyticsModule.provideMixpanelTracker. Each get() builds through the module again.
 * DaggerSnapComponent caches the result with DoubleCheck, so within one component a single tracker
 * feeds the EventAnalytics factory.
 */
package com.lorsaria.sdk.corekit.internal.di;

import android.content.Context;

import com.lorsaria.sdk.corekit.internal.analytics.MixpanelTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideMixpanelTrackerFactory implements Factory<MixpanelTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideMixpanelTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelTracker get() {
    return provideMixpanelTracker(module, contextProvider.get());}

  public static AnalyticsModule_ProvideMixpanelTrackerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideMixpanelTrackerFactory(module, contextProvider);}

  public static MixpanelTracker provideMixpanelTracker(AnalyticsModule instance, Context context) {
    // A null return from the module method fails here with NullPointerException instead of being
    // passed on to EventAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelTracker(context));}
}
