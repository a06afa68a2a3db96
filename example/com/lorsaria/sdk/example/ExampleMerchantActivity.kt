/*
 * Shows a checkout screen that builds a UiKitApi from the merchant server URL in its launching
 * intent, starts the payment screens for a fixed two-item order when the button is pressed, and
 * shows the TransactionResult that comes back to its activity-result launcher. The text state
 * holds what the screen shows, and each arriving result replaces it, which makes Compose redraw
 * the Text.
 */
package com.lorsaria.sdk.example

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.IntentCompat

import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.ItemDetails
import com.lorsaria.sdk.corekit.api.model.TransactionDetails
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.external.UiKitConstants

/**
 * The example: a merchant's checkout page that builds UiKitApi, pays an order of two items
 * through the payment screens, and shows the TransactionResult it gets back. Its merchant server
 * URL comes in EXTRA_MERCHANT_URL (the gateway stand-in's, when ExampleMerchantTest runs it).
 */
class ExampleMerchantActivity : ComponentActivity() {
    private var shown by mutableStateOf("No payment yet")

    /**
     * Registered as a field so it exists before the activity is started, as
     * registerForActivityResult requires; the payment screens answer here.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = it.data?.let { data ->
            IntentCompat.getParcelableExtra(data, UiKitConstants.KEY_TRANSACTION_RESULT, TransactionResult::class.java)
        }
        // When the result has no data or no parcel under the key, each of the three fields prints
        // as null.
        shown = "Payment ${result?.status}: ${result?.paymentType}, transaction ${result?.transactionId}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present: the !! throws if the activity was started without
        // EXTRA_MERCHANT_URL.
        val uiKitApi = UiKitApi.Builder()
            .withContext(this)
            .withMerchantUrl(intent.getStringExtra(EXTRA_MERCHANT_URL)!!)
            .withMerchantClientKey("example-client-key")
            .enableLog(false)
            .build()
        setContent {
            Column {
                Text(shown)
                // The item lines add up to the gross amount: 15000 x 1 + 10000 x 2 = 35000.
                Button(onClick = {
                    uiKitApi.startPaymentUiFlow(
                        this@ExampleMerchantActivity,
                        paymentLauncher,
                        TransactionDetails("example-order-1", 35000.0),
                        CustomerDetails("Budi", "Santoso", "budi@example.com", "08130000"),
                        listOf(ItemDetails("coffee", "Coffee", 15000.0, 1), ItemDetails("bread", "Bread", 10000.0, 2))
                    )
                }) { Text("Pay Rp35.000") }
            }
        }
    }

    companion object {
        /**
         * Key of the intent extra that carries the merchant server URL read in onCreate.
         */
        const val EXTRA_MERCHANT_URL = "example.extra.merchant_url"
    }
}
