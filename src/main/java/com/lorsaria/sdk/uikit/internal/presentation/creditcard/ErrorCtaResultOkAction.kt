package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import android.app.Activity
import android.content.Intent

import com.lorsaria.sdk.corekit.api.model.TransactionResult

internal class ErrorCtaResultOkAction(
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
        // The result is set before finish so the caller receives it; it always reports failed,
        // even with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        clicked.value = true
        activity.finish()
    }
}
