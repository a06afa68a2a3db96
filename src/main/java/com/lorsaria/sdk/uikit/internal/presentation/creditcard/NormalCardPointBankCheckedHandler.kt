/*
 * Checkbox callback that copies the point bank choice of a normal card into the shared card state.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import com.lorsaria.sdk.uikit.internal.view.CardItemState

internal class NormalCardPointBankCheckedHandler(private val state: CardItemState) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        state.pointBankChecked = isChecked
    }
}
