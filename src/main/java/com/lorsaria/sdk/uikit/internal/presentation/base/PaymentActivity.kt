package com.lorsaria.sdk.uikit.internal.presentation.base

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.IntentCompat

import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity

/**
 * What the payment screens share: the order they pay (PaymentOptions), the payment type, the
 * result they hand back, and the rule for a settled transaction.
 */
internal abstract class PaymentActivity : ComponentActivity() {
    val options: PaymentOptions by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_OPTIONS, PaymentOptions::class.java) ?: PaymentOptions()
    }
    val paymentType: String by lazy { intent.getStringExtra(EXTRA_PAYMENT_TYPE).orEmpty() }

    /** Set when a status check found the transaction still unpaid. */
    var stillPending by mutableStateOf(false)

    /** A screen opened through launch hands its result (where it gives one) straight back. */
    private val screenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data != null) {
            setResult(it.resultCode, it.data)
            finish()
        }
    }

    /** The deep-link screen answers with the status it found, and this screen goes on from it. */
    private val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { data -> resultOf(data) }?.let(::goOn)
    }

    fun launch(intent: Intent) = screenLauncher.launch(intent)

    fun openDeepLink(url: String) = deepLinkLauncher.launch(
        paymentIntent(this, DeepLinkActivity::class.java, options, paymentType).putExtra(DeepLinkActivity.EXTRA_URL, url)
    )

    fun finishWithResult(result: TransactionResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, result))
        finish()
    }

    /**
     * Settled: the success screen when uiKitSetting.showPaymentStatus, else the result at once.
     * Pending: the screen stays and says so. Anything else ends as failed.
     */
    open fun goOn(result: TransactionResult) {
        when (result.status) {
            UiKitConstants.STATUS_PENDING -> stillPending = true
            UiKitConstants.STATUS_SUCCESS -> if (UiKitApi.getDefaultInstance().uiKitSetting.showPaymentStatus) {
                launch(
                    paymentIntent(this, SuccessScreenActivity::class.java, options, paymentType)
                        .putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, result)
                )
            } else {
                finishWithResult(result)
            }
            else -> finishWithResult(result)
        }
    }

    companion object {
        const val EXTRA_OPTIONS = "payment.extra.options"
        const val EXTRA_PAYMENT_TYPE = "payment.extra.payment_type"

        fun paymentIntent(context: Context, screen: Class<*>, options: PaymentOptions, paymentType: String? = null) =
            Intent(context, screen).putExtra(EXTRA_OPTIONS, options).putExtra(EXTRA_PAYMENT_TYPE, paymentType)

        fun resultOf(data: Intent) =
            IntentCompat.getParcelableExtra(data, UiKitConstants.KEY_TRANSACTION_RESULT, TransactionResult::class.java)

        /** settlement and capture are paid, pending waits, anything else failed. */
        fun TransactionResponse.toResult() = TransactionResult(
            when (transactionStatus) {
                "settlement", "capture" -> UiKitConstants.STATUS_SUCCESS
                "pending" -> UiKitConstants.STATUS_PENDING
                else -> UiKitConstants.STATUS_FAILED
            },
            transactionId,
            paymentType
        )
    }
}
