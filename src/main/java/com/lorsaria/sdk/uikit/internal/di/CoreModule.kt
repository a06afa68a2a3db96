package com.lorsaria.sdk.uikit.internal.di

import com.lorsaria.sdk.corekit.SnapCore

import dagger.Module

@Module
class CoreModule {
    /** The SnapCore that UiKitApi.Builder built. */
    fun provideSnapCore(): SnapCore = SnapCore.getInstance()!!
}
