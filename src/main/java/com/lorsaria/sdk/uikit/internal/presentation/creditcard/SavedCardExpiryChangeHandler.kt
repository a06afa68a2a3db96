/*
 * Change callback that stores a saved card's latest expiry TextFieldValue, including cursor and
 * selection, in the card state.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.ui.text.input.TextFieldValue

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class SavedCardExpiryChangeHandler(private val state: CardItemState) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        state.expiry = newValue
    }
}
