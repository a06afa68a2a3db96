package com.lorsaria.sdk.uikit.internal.presentation.creditcard

internal class ErrorCtaClickedAction(
    private val clicked: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only marks the click; unlike the result actions, it neither sets a result nor finishes.
     */
    override fun invoke() {
        clicked.value = true
    }
}
