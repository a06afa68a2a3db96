/*
 * Error call-to-action that closes the card screen with RESULT_OK. The attached transaction result
 * still carries the failed status, so a caller has to read that status rather than the result code
 * to learn the outcome.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.MutableState

import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitConstants

internal class ErrorCtaResultOkAction(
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
        // setResult comes before finish() so that the intent reaches the launching activity.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        clicked.value = true
        activity.finish()
    }
}
