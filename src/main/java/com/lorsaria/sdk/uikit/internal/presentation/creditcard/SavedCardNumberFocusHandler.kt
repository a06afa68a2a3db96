/*
 * Focus callback for a card item's number field. It records the focus flag on every call. When the
 * field gains focus after a denied transaction, it clears the denial, but only for an item whose
 * type is NORMAL_CARD.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.State

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class SavedCardNumberFocusHandler(
    private val state: CardItemState,
    private val isTransactionDenied: State<Boolean>?,
    private val viewModel: CreditCardViewModel?,
) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        state.cardTexFieldFocused = isFocused
        // on focus, collapse a denied red state, but only for a normal-card entry.
        if (isFocused && isTransactionDenied?.value == true &&
            state.cardItemType == CardItemState.CardItemType.NORMAL_CARD
        ) {
            // Losing focus, a null denied state or any other card type leaves both the view model
            // flag and cardNumberInvalid as they were.
            viewModel?.resetIsTransactionDenied()
            state.cardNumberInvalid = false
        }
    }
}
