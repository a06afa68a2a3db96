/*
 * Click action that sets a shared Compose flag to true and never sets it back.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.MutableState

internal class ErrorCtaClickedAction(
    private val clicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        clicked.value = true
    }
}
