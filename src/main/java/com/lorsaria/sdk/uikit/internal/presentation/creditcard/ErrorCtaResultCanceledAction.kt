package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import android.app.Activity
import android.content.Intent

import com.lorsaria.sdk.corekit.api.model.TransactionResult

internal class ErrorCtaResultCanceledAction(
    private val transactionId: String,
    private val activity: CreditCardActivity,
    private val clicked: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent().apply {
            putExtra(
                "UiKitConstants.key_transaction_result",
                TransactionResult("failed", transactionId, "credit_card"),
            )
        }
        // Same failed credit-card result as the OK action, but sent as RESULT_CANCELED, set before
        // finish so it reaches the caller.
        activity.setResult(Activity.RESULT_CANCELED, resultIntent)
        clicked.value = true
        activity.finish()
    }
}
