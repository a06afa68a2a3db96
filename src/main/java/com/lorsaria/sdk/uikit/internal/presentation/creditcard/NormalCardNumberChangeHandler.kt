package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.lorsaria.sdk.uikit.internal.view.CardItemState

/** Normal-card number change: propagate the value and collapse a denied request's red state. */
internal class NormalCardNumberChangeHandler(
    private val onCardNumberValueChange: (TextFieldValue) -> Unit,
    private val isTransactionDenied: State<Boolean>?,
    private val activity: CreditCardActivity,
    private val state: CardItemState,
) : (TextFieldValue) -> Unit {
    /**
     * A null isTransactionDenied counts as not denied, so only the value is forwarded.
     */
    override fun invoke(newValue: TextFieldValue) {
        // The value is forwarded on every edit, before the denied check.
        onCardNumberValueChange(newValue)
        // collapse a denied request's red state as soon as the user edits the number.
        if (isTransactionDenied?.value == true) {
            activity.viewModel.resetIsTransactionDenied()
            // dismiss the denied field error.
            state.cardNumberInvalid = false
        }
    }
}
