/*
 * Focus callback that records in the card state whether a normal card's expiry field has focus.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class NormalCardExpiryFocusHandler(private val state: CardItemState) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        state.expiryTextFieldFocused = isFocused
    }
}
