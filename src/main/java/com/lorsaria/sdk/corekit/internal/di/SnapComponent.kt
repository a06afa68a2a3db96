/*
 * Declares the dependency graph that builds PaymentUsecase and its parts from the four modules and
 * injects them into a SnapCore. Its builder takes the four runtime values that SnapCore.Builder
 * collects. The three plain values carry the Named qualifiers merchant_url, merchant_client_key
 * and enable_log.
 */
package com.lorsaria.sdk.corekit.internal.di

import android.content.Context

import com.lorsaria.sdk.corekit.SnapCore

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

/**
 * Singleton bindings live once per component, and SnapCore.Builder.build makes a new component on
 * each call.
 */
@Singleton
@Component(modules = [RestClientModule::class, RepositoryModule::class, UsecaseModule::class, AnalyticsModule::class])
interface SnapComponent {
    fun inject(snapCore: SnapCore)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun applicationContext(applicationContext: Context): Builder

        @BindsInstance
        fun merchantUrl(@Named("merchant_url") merchantUrl: String): Builder

        @BindsInstance
        fun merchantClientKey(@Named("merchant_client_key") merchantClientKey: String): Builder

        @BindsInstance
        fun enableLog(@Named("enable_log") enableLog: Boolean): Builder

        fun build(): SnapComponent
    }
}
