/*
 * Number change callback for a saved-card item. It passes the new value to the supplied listener
 * first. Then, if a denied transaction is showing, it clears the denied flag in the view model and
 * the number's invalid flag.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class SavedCardNumberChangeHandler(
    private val onCardNumberValueChange: (TextFieldValue) -> Unit,
    private val isTransactionDenied: State<Boolean>?,
    private val viewModel: CreditCardViewModel?,
    private val state: CardItemState,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // propagate the number and collapse the denied red state.
        onCardNumberValueChange(newValue)
        // A null denied state counts as not denied, so nothing is reset. A null view model skips
        // only the reset and still clears cardNumberInvalid.
        if (isTransactionDenied?.value == true) {
            viewModel?.resetIsTransactionDenied()
            state.cardNumberInvalid = false
        }
    }
}
