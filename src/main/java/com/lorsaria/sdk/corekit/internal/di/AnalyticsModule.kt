/*
 * Supplies the analytics objects: a MixpanelTracker over the Mixpanel instance for the context and
 * a fixed project token, and an EventAnalytics that reports through it.
 */
package com.lorsaria.sdk.corekit.internal.di

import android.content.Context

import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics
import com.lorsaria.sdk.corekit.internal.analytics.MixpanelTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Module

@Module
class AnalyticsModule {
    /**
     * The false argument leaves Mixpanel tracking opted in by default.
     */
    fun provideMixpanelTracker(context: Context) =
        MixpanelTracker(MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, false))

    fun provideEventAnalytics(mixpanelTracker: MixpanelTracker) = EventAnalytics(mixpanelTracker)

    companion object {
        const val MIXPANEL_TOKEN = "lorsaria-uikit-sdk"
    }
}
