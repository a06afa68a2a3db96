/*
 * Holds the card form's input, focus, validity and option flags as Compose snapshot state, so any
 * composable reading a field recomposes when a handler writes it. Only the card type and the
 * saved-card flag take starting values. Every other field starts empty or false, and promoName
 * starts null.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/** What the card form holds and shows; the form's handlers write it. */
class CardItemState(
    cardItemType: CardItemType = CardItemType.NORMAL_CARD,
    savedCardChecked: Boolean = false
) {
    enum class CardItemType { NORMAL_CARD, SAVED_CARD }

    var cardItemType by mutableStateOf(cardItemType)
    /**
     * TextFieldValue keeps the cursor and selection along with the text.
     */
    var cardNumber by mutableStateOf(TextFieldValue())
    var expiry by mutableStateOf(TextFieldValue())
    var cvv by mutableStateOf(TextFieldValue())
    var cardTexFieldFocused by mutableStateOf(false)
    var expiryTextFieldFocused by mutableStateOf(false)
    var cvvTextFieldFocused by mutableStateOf(false)
    var cardNumberInvalid by mutableStateOf(false)
    var expiryInvalid by mutableStateOf(false)
    var cvvInvalid by mutableStateOf(false)
    var savedCardChecked by mutableStateOf(savedCardChecked)
    var pointBankChecked by mutableStateOf(false)
    var promoName by mutableStateOf<String?>(null)
}
