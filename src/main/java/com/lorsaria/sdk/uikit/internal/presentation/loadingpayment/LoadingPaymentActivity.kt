/*
 * Entry screen that turns either a snap token or order details into loaded payment options, then
 * launches PaymentOptionActivity with them. getIntent packs the inputs as extras. onCreate unpacks
 * them and asks LoadingPaymentViewModel to load; on success it launches the option screen. While
 * waiting, it shows centred loading text. When the view model reports an error type, it shows an
 * error card, and every action on that card finishes with a failed result.
 */
package com.lorsaria.sdk.uikit.internal.presentation.loadingpayment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.ItemDetails
import com.lorsaria.sdk.corekit.api.model.TransactionDetails
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

import javax.inject.Inject

/**
 * Loads the payment options (checking the order out first where there is no token), then opens
 * them and hands their result back.
 */
internal class LoadingPaymentActivity : PaymentActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * This is lazy because vmFactory is only injected in onCreate; ViewModelProvider returns the
     * same instance after a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[LoadingPaymentViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Loads only on first creation, because after recreation the provider hands back the same
        // view model and a second call would repeat the requests.
        if (savedInstanceState == null) {
            viewModel.load(intent.getStringExtra(EXTRA_SNAP_TOKEN), checkoutRequest()) {
                // it is the loaded PaymentOptions, which go into the intent for the option screen.
                launch(paymentIntent(this, PaymentOptionActivity::class.java, it))
            }
        }
        setContent {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.loading_payment), style = SnapTypography.STYLES.snapTextMediumRegular)
                // errorType is read during composition; when it is non-null, the card is drawn in
                // the same Box over the loading text.
                viewModel.errorType?.let {
                    // Both the card's click and its trailing action finish with STATUS_FAILED, so
                    // no action on this screen retries the load.
                    ErrorCard(it, onClick = {
                        finishWithResult(TransactionResult(UiKitConstants.STATUS_FAILED))
                    }) { finishWithResult(TransactionResult(UiKitConstants.STATUS_FAILED)) }
                }
            }
        }
    }

    /**
     * A CheckoutRequest is built only when transaction details were passed; customer and item
     * details stay null if absent. With neither a token nor details, load receives two nulls and
     * makes no request.
     */
    private fun checkoutRequest() =
        IntentCompat.getParcelableExtra(intent, EXTRA_TRANSACTION_DETAILS, TransactionDetails::class.java)?.let {
            CheckoutRequest(
                it,
                IntentCompat.getParcelableExtra(intent, EXTRA_CUSTOMER_DETAILS, CustomerDetails::class.java),
                IntentCompat.getParcelableArrayListExtra(intent, EXTRA_ITEM_DETAILS, ItemDetails::class.java)
            )
        }

    companion object {
        /**
         * The keys are private, so getIntent is the only way shown to fill these extras.
         */
        private const val EXTRA_SNAP_TOKEN = "loading.extra.snap_token"
        private const val EXTRA_TRANSACTION_DETAILS = "loading.extra.transaction_details"
        private const val EXTRA_CUSTOMER_DETAILS = "loading.extra.customer_details"
        private const val EXTRA_ITEM_DETAILS = "loading.extra.item_details"

        /**
         * Every argument is optional. Passing a token makes load fetch the options directly;
         * passing only transaction details makes it check the order out first.
         */
        fun getIntent(
            context: Context,
            snapToken: String? = null,
            transactionDetails: TransactionDetails? = null,
            customerDetails: CustomerDetails? = null,
            itemDetails: List<ItemDetails>? = null
        ): Intent = Intent(context, LoadingPaymentActivity::class.java)
            .putExtra(EXTRA_SNAP_TOKEN, snapToken)
            .putExtra(EXTRA_TRANSACTION_DETAILS, transactionDetails)
            .putExtra(EXTRA_CUSTOMER_DETAILS, customerDetails)
            .putParcelableArrayListExtra(EXTRA_ITEM_DETAILS, itemDetails?.let { ArrayList(it) })
    }
}
