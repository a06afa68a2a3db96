/*
 * Focus callback that copies the email field's focus flag into a shared Compose state, so anything
 * reading it recomposes.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.MutableState

internal class CustomerPhoneLayoutEmailFocusHandler(private val emailAddressFieldFocused: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        emailAddressFieldFocused.value = isFocused
    }
}
