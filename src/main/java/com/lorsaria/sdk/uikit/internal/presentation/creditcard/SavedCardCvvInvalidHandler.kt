/*
 * Callback that writes the invalid flag reported for a saved card's CVV into the shared card
 * state.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class SavedCardCvvInvalidHandler(private val state: CardItemState) : (Boolean) -> Unit {
    override fun invoke(isInvalid: Boolean) {
        state.cvvInvalid = isInvalid
    }
}
