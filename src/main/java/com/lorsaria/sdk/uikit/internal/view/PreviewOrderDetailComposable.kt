/*
 * Calls PreviewOrderDetail with the captured mask, lowest bit set; the incoming force value is
 * ignored.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.runtime.Composer

internal class PreviewOrderDetailComposable(private val changed: Int) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, force: Int) {
        PreviewOrderDetail(composer, changed or 1)
    }
}
