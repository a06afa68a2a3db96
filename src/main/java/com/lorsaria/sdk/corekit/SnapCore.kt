/*
 * Gives apps one object for the gateway calls, and each public method hands its arguments and
 * callback straight to the injected PaymentUsecase. The nested Builder collects context, merchant
 * URL, client key and log switch. It creates the dependency component from them, injects a new
 * SnapCore and records it as the instance that getInstance returns. Builder.build must therefore
 * run before getInstance yields anything but null.
 */
package com.lorsaria.sdk.corekit

import android.content.Context

import com.lorsaria.sdk.corekit.api.callback.Callback
import com.lorsaria.sdk.corekit.api.model.CardTokenRequest
import com.lorsaria.sdk.corekit.api.model.CardTokenResponse
import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.CheckoutResponse
import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.PointResponse
import com.lorsaria.sdk.corekit.api.model.StatusResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics
import com.lorsaria.sdk.corekit.internal.di.DaggerSnapComponent
import com.lorsaria.sdk.corekit.internal.usecase.PaymentUsecase

import javax.inject.Inject

/** The client of the payment gateway; every call answers its callback on the main thread. */
class SnapCore private constructor() {
    /**
     * Filled in by inject during Builder.build, before the object is published as the instance.
     */
    @Inject
    lateinit var paymentUsecase: PaymentUsecase

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    /** Sends the order to the merchant's server, which answers with a snap token. */
    fun checkout(request: CheckoutRequest, callback: Callback<CheckoutResponse>) =
        paymentUsecase.checkout(request, callback)

    /**
     * Asks the gateway what the transaction of a snap token can be paid with.
     */
    fun getPaymentOption(snapToken: String, callback: Callback<PaymentOptions>) =
        paymentUsecase.getPaymentOption(snapToken, callback)

    /**
     * The use case adds the merchant client key, so the request carries only card data or a saved
     * token id.
     */
    fun getCardToken(request: CardTokenRequest, callback: Callback<CardTokenResponse>) =
        paymentUsecase.getCardToken(request, callback)

    fun getBankPoint(snapToken: String, cardToken: String, callback: Callback<PointResponse>) =
        paymentUsecase.getBankPoint(snapToken, cardToken, callback)

    /**
     * Besides paying, the use case reports the charge's status code to analytics.
     */
    fun pay(snapToken: String, request: PaymentRequest, callback: Callback<TransactionResponse>) =
        paymentUsecase.pay(snapToken, request, callback)

    fun getTransactionStatus(snapToken: String, callback: Callback<TransactionResponse>) =
        paymentUsecase.getTransactionStatus(snapToken, callback)

    fun deleteSavedCard(snapToken: String, maskedCard: String, callback: Callback<StatusResponse>) =
        paymentUsecase.deleteSavedCard(snapToken, maskedCard, callback)

    class Builder {
        // All three lateinit values must be set before build; build throws
        // UninitializedPropertyAccessException for any that is missing.
        private lateinit var context: Context
        private lateinit var merchantUrl: String
        private lateinit var merchantClientKey: String
        // HTTP bodies are not logged unless withEnableLog(true) is called.
        private var enableLog = false

        fun withContext(context: Context) = apply { this.context = context }
        fun withMerchantUrl(merchantUrl: String) = apply { this.merchantUrl = merchantUrl }
        fun withMerchantClientKey(merchantClientKey: String) = apply { this.merchantClientKey = merchantClientKey }
        fun withEnableLog(enableLog: Boolean) = apply { this.enableLog = enableLog }

        /** Builds the SnapCore that getInstance() returns from now on. */
        fun build(): SnapCore = SnapCore().also {
            // Takes the application context so the component keeps no reference to the possibly
            // short-lived context passed in.
            DaggerSnapComponent.builder()
                .applicationContext(context.applicationContext)
                .merchantUrl(merchantUrl)
                .merchantClientKey(merchantClientKey)
                .enableLog(enableLog)
                .build()
                .inject(it)
            // Published only after injection, so getInstance never returns an object with unset
            // fields; a later build replaces it.
            instance = it
        }
    }

    companion object {
        /**
         * Volatile so an instance built on one thread is seen by getInstance on another.
         */
        @Volatile
        private var instance: SnapCore? = null

        /**
         * Null until the first build.
         */
        @JvmStatic
        fun getInstance(): SnapCore? = instance
    }
}
