/*
 * Checkbox callback for a normal card's save-card choice; it writes the same savedCardChecked
 * field as the saved-card handler.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class NormalCardSavedCardCheckedHandler(private val state: CardItemState) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        state.savedCardChecked = isChecked
    }
}
