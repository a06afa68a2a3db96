/*
 * Wraps a GatewayStandIn server, system properties pointing at its URLs, and a UiKitApi built
 * against it with a constant client key. The tests call that UiKitApi's SnapCore. options runs the
 * checkout and then the option lookup, each through await, which turns a callback into a return
 * value by idling the main looper until an answer comes. After close, calls reach no server.
 */
package com.lorsaria.sdk

import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.callback.Callback
import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.ItemDetails
import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.SnapError
import com.lorsaria.sdk.corekit.api.model.TransactionDetails
import com.lorsaria.sdk.stub.GatewayStandIn
import com.lorsaria.sdk.uikit.external.UiKitApi

import org.robolectric.Shadows.shadowOf

/** The stand-in gateway, and the UiKitApi that a merchant app builds against it. */
class TestGateway : AutoCloseable {
    val standIn = GatewayStandIn()
    val uiKitApi: UiKitApi

    init {
        System.setProperty("lorsaria.snap.url", standIn.snapUrl)
        System.setProperty("lorsaria.coreapi.url", standIn.coreApiUrl)
        uiKitApi = UiKitApi.Builder()
            .withContext(ApplicationProvider.getApplicationContext())
            .withMerchantUrl(standIn.merchantUrl)
            .withMerchantClientKey(CLIENT_KEY)
            .enableLog(false)
            .build()
    }

    /**
     * Read on each access; !! throws if SnapCore has no instance.
     */
    val snapCore: SnapCore get() = SnapCore.getInstance()!!

    override fun close() = standIn.close()

    /** Checks an order of two items out and loads its options. */
    fun options(orderId: String, email: String = "ani@example.com"): PaymentOptions {
        // The checkout callback is mapped to just the token, and !! throws inside the callback
        // when the response has none.
        val token = await<String> { snapCore.checkout(order(orderId, email), it.map { r -> r.token!! }) }
        return await { snapCore.getPaymentOption(token, it) }
    }

    companion object {
        const val CLIENT_KEY = "client-key-1"

        /**
         * The gross amount of 30000.0 equals the items: 10000.0 times 2 plus 10000.0 times 1.
         */
        fun order(orderId: String, email: String = "ani@example.com") = CheckoutRequest(
            TransactionDetails(orderId, 30000.0),
            CustomerDetails("Ani", "Putri", email, "08120000"),
            listOf(ItemDetails("tea", "Tea", 10000.0, 2), ItemDetails("cake", "Cake", 10000.0, 1))
        )

        /** Runs call and idles the main looper until its callback answers; a failure is thrown. */
        fun <T> await(call: (Callback<T>) -> Unit): T {
            var outcome: Result<T>? = null
            call(object : Callback<T> {
                override fun onSuccess(result: T) {
                    // Answers must arrive on the main thread, and check throws otherwise.
                    check(Looper.myLooper() == Looper.getMainLooper())
                    outcome = Result.success(result)
                }

                override fun onError(error: SnapError) {
                    check(Looper.myLooper() == Looper.getMainLooper())
                    outcome = Result.failure(error)
                }
            })
            val end = System.currentTimeMillis() + 10_000
            // Each pass runs the main looper's pending work. The loop ends at the first outcome or
            // after ten seconds.
            while (outcome == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            // getOrThrow rethrows the SnapError from onError. If time ran out, outcome is still
            // null and !! throws.
            return outcome!!.getOrThrow()
        }

        /**
         * Adapts a Callback<R> into a Callback<T>: successes are transformed, and errors pass
         * through unchanged.
         */
        fun <T, R> Callback<R>.map(transform: (T) -> R) = object : Callback<T> {
            override fun onSuccess(result: T) = this@map.onSuccess(transform(result))
            override fun onError(error: SnapError) = this@map.onError(error)
        }
    }
}
