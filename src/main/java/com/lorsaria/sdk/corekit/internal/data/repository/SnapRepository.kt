/*
 * Passes each Snap request straight to SnapApi, keyed by the snap token, and returns the Retrofit
 * Call without running it. PaymentUsecase executes that Call off the main thread.
 */
package com.lorsaria.sdk.corekit.internal.data.repository

import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.internal.network.restapi.SnapApi

class SnapRepository(private val snapApi: SnapApi) {
    fun getPaymentOption(snapToken: String) = snapApi.getPaymentOption(snapToken)

    fun pay(snapToken: String, request: PaymentRequest) = snapApi.pay(snapToken, request)

    fun getTransactionStatus(snapToken: String) = snapApi.getTransactionStatus(snapToken)

    fun getBankPoint(snapToken: String, cardToken: String) = snapApi.getBankPoint(snapToken, cardToken)

    fun deleteSavedCard(snapToken: String, maskedCard: String) = snapApi.deleteSavedCard(snapToken, maskedCard)
}
