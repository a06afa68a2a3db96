/*
 * Error call-to-action that closes the card screen as canceled. It hands the caller a failed
 * transaction result tagged with this transaction id and the credit card payment type, and marks
 * the click flag.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.MutableState

import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitConstants

internal class ErrorCtaResultCanceledAction(
    private val transactionId: String,
    private val activity: CreditCardActivity,
    private val clicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent().apply {
            putExtra(
                UiKitConstants.KEY_TRANSACTION_RESULT,
                TransactionResult(UiKitConstants.STATUS_FAILED, transactionId, CreditCardViewModel.CREDIT_CARD),
            )
        }
        // The result is set before finish() so that the launching activity receives this intent.
        activity.setResult(Activity.RESULT_CANCELED, resultIntent)
        clicked.value = true
        activity.finish()
    }
}
