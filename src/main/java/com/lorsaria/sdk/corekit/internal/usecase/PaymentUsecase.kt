/*
 * Each public method wraps one repository call in run. run executes the Retrofit Call
 * synchronously on a pooled thread, turns the outcome into a value or a SnapError and posts the
 * callback to the main looper. Only pay passes a tracker, so only charges report to analytics. The
 * executor and handler are shared by all calls of one instance.
 */
package com.lorsaria.sdk.corekit.internal.usecase

import android.os.Handler
import android.os.Looper

import com.lorsaria.sdk.corekit.api.callback.Callback
import com.lorsaria.sdk.corekit.api.model.CardTokenRequest
import com.lorsaria.sdk.corekit.api.model.CardTokenResponse
import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.CheckoutResponse
import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.PointResponse
import com.lorsaria.sdk.corekit.api.model.SnapError
import com.lorsaria.sdk.corekit.api.model.StatusResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics
import com.lorsaria.sdk.corekit.internal.data.repository.CoreApiRepository
import com.lorsaria.sdk.corekit.internal.data.repository.MerchantApiRepository
import com.lorsaria.sdk.corekit.internal.data.repository.SnapRepository

import java.io.IOException
import java.util.concurrent.Executors

import retrofit2.Call

/** Runs every call off the main thread and answers its callback on the main thread. */
class PaymentUsecase(
    private val snapRepository: SnapRepository,
    private val coreApiRepository: CoreApiRepository,
    private val merchantApiRepository: MerchantApiRepository,
    private val merchantClientKey: String,
    private val eventAnalytics: EventAnalytics
) {
    /**
     * A cached pool makes or reuses a thread for each pending call, so calls run in parallel and
     * their callbacks can arrive in any order.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * Bound to the main looper, so callbacks run on the main thread whatever thread made this
     * object.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun checkout(request: CheckoutRequest, callback: Callback<CheckoutResponse>) =
        run(callback) { merchantApiRepository.checkout(request) }

    fun getPaymentOption(snapToken: String, callback: Callback<PaymentOptions>) =
        run(callback) { snapRepository.getPaymentOption(snapToken) }

    /**
     * The merchant client key given at construction goes with every card token request.
     */
    fun getCardToken(request: CardTokenRequest, callback: Callback<CardTokenResponse>) =
        run(callback) { coreApiRepository.getCardToken(merchantClientKey, request) }

    fun getBankPoint(snapToken: String, cardToken: String, callback: Callback<PointResponse>) =
        run(callback) { snapRepository.getBankPoint(snapToken, cardToken) }

    /**
     * For a charge, track hears the body's statusCode on success, or the HTTP status as text on
     * failure.
     */
    fun pay(snapToken: String, request: PaymentRequest, callback: Callback<TransactionResponse>) =
        run(callback, { eventAnalytics.trackSnapCharge(snapToken, request.paymentType, it) }) {
            snapRepository.pay(snapToken, request)
        }

    fun getTransactionStatus(snapToken: String, callback: Callback<TransactionResponse>) =
        run(callback) { snapRepository.getTransactionStatus(snapToken) }

    fun deleteSavedCard(snapToken: String, maskedCard: String, callback: Callback<StatusResponse>) =
        run(callback) { snapRepository.deleteSavedCard(snapToken, maskedCard) }

    /** track, where given, hears the status code of the answer (the HTTP status on a failure). */
    private fun <T> run(callback: Callback<T>, track: ((String?) -> Unit)? = null, call: () -> Call<T>) {
        executor.execute {
            val outcome: Result<T> = try {
                // execute blocks this pool thread until an answer arrives or an IOException is
                // thrown.
                val response = call().execute()
                val body = response.body()
                // A successful answer with no body counts as a failure: for a 204, track hears
                // "204" and the error has httpStatus 204.
                if (response.isSuccessful && body != null) {
                    // Only a TransactionResponse body has a statusCode to report; any other body
                    // passes null.
                    track?.invoke((body as? TransactionResponse)?.statusCode)
                    Result.success(body)
                } else {
                    track?.invoke(response.code().toString())
                    // The message is the error body read as text, or the HTTP reason phrase when
                    // there is none; a 404 without an error body gives httpStatus 404 and that
                    // phrase.
                    Result.failure(SnapError(response.code(), response.errorBody()?.string() ?: response.message()))
                }
            } catch (e: IOException) {
                // No HTTP answer came, so httpStatus is null, the IOException is kept as the cause
                // and track is not called.
                Result.failure(SnapError(null, e.message, e))
            }
            // Every failure built above is a SnapError, so the cast holds; exactly one callback
            // method runs, on the main thread.
            mainHandler.post { outcome.fold(callback::onSuccess) { callback.onError(it as SnapError) } }
        }
    }
}
