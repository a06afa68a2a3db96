/*
 * Builds the PaymentUsecase from the three repositories, the merchant's client key and
 * EventAnalytics. That key is the one the card token call sends to the Core API.
 */
package com.lorsaria.sdk.corekit.internal.di

import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics
import com.lorsaria.sdk.corekit.internal.data.repository.CoreApiRepository
import com.lorsaria.sdk.corekit.internal.data.repository.MerchantApiRepository
import com.lorsaria.sdk.corekit.internal.data.repository.SnapRepository
import com.lorsaria.sdk.corekit.internal.usecase.PaymentUsecase

import dagger.Module

@Module
class UsecaseModule {
    fun providePaymentUsecase(
        snapRepository: SnapRepository,
        coreApiRepository: CoreApiRepository,
        merchantApiRepository: MerchantApiRepository,
        merchantClientKey: String,
        eventAnalytics: EventAnalytics
    ) = PaymentUsecase(snapRepository, coreApiRepository, merchantApiRepository, merchantClientKey, eventAnalytics)
}
