package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class SavedCardNumberFocusHandler(
    private val state: CardItemState,
    private val isTransactionDenied: androidx.compose.runtime.State<Boolean>?,
    private val viewModel: com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardViewModel?,
) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        // Focus is recorded for every card type; only the reset below is limited to normal cards.
        state.cardTexFieldFocused = isFocused
        // on focus, collapse a denied red state, but only for a normal-card entry.
        if (isFocused && isTransactionDenied?.value == true &&
            state.cardItemType == CardItemState.CardItemType.NORMAL_CARD
        ) {
            // A null view model skips the flag reset but still clears the field error.
            viewModel?.resetIsTransactionDenied()
            state.cardNumberInvalid = false
        }
    }
}
