/*
 * Composable lambda that draws the activity's preview content by calling its ForPreview function.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.Composable

internal class ForPreviewContent(private val activity: CreditCardActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.ForPreview()
    }
}
