package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.State

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class NormalCardNumberFocusHandler(
    private val state: CardItemState,
    private val isTransactionDenied: State<Boolean>?,
    private val activity: CreditCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        // Focus is recorded on every change, before the denied check, so losing focus also updates
        // it.
        state.cardTexFieldFocused = isFocused
        // also collapse a denied red state on focus, not just on the first keystroke.
        if (isFocused && isTransactionDenied?.value == true) {
            activity.viewModel.resetIsTransactionDenied()
            state.cardNumberInvalid = false
        }
    }
}
