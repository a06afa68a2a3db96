/*
 * Hands out the screens' helpers: the date-time, card and error-card objects come back as the same
 * object on each call, while provideBarcodeEncoder makes a new encoder every time.
 */
package com.lorsaria.sdk.uikit.internal.di.viewmodel

import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.util.BarcodeEncoder
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil
import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil

import dagger.Module

@Module
class UtilModule {
    fun provideDateTimeUtil() = DateTimeUtil

    fun provideSnapCreditCardUtil() = SnapCreditCardUtil

    fun provideErrorCard() = ErrorCard

    fun provideBarcodeEncoder() = BarcodeEncoder()
}
