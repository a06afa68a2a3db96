/*
 * Supplies EventAnalytics by passing a MixpanelTracker, obtained from its provider, into
 * AnalyticsModule.provideEventAnalytics. The factory keeps no instance of its own, so every get()
 * calls the module again. The single instance implied by the scope annotation comes from
 * DaggerSnapComponent wrapping this factory in DoubleCheck.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics;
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
public final class AnalyticsModule_ProvideEventAnalyticsFactory implements Factory<EventAnalytics> {
  private final AnalyticsModule module;

  private final Provider<MixpanelTracker> mixpanelTrackerProvider;

  public AnalyticsModule_ProvideEventAnalyticsFactory(AnalyticsModule module,
      Provider<MixpanelTracker> mixpanelTrackerProvider) {
    this.module = module;
    this.mixpanelTrackerProvider = mixpanelTrackerProvider;
  }

  @Override
  public EventAnalytics get() {
    return provideEventAnalytics(module, mixpanelTrackerProvider.get());}

  public static AnalyticsModule_ProvideEventAnalyticsFactory create(AnalyticsModule module,
      Provider<MixpanelTracker> mixpanelTrackerProvider) {
    return new AnalyticsModule_ProvideEventAnalyticsFactory(module, mixpanelTrackerProvider);}

  public static EventAnalytics provideEventAnalytics(AnalyticsModule instance,
      MixpanelTracker mixpanelTracker) {
    // Throws NullPointerException if the module method returns null, rather than letting a null
    // EventAnalytics reach SnapCore or PaymentUsecase.
    return Preconditions.checkNotNullFromProvides(instance.provideEventAnalytics(mixpanelTracker));}
}
