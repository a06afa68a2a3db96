/*
 * Holds the screens' colours as ARGB Long constants, each with full alpha, and wraps one in a
 * Compose Color on request.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.ui.graphics.Color

/** The screens' colours, as ARGB values. */
object SnapColors {
    const val textPrimary = 0xFF0E1230
    const val textSecondary = 0xFF5A5F7D
    const val textMuted = 0xFF9A9DB2
    const val textInverse = 0xFFFFFFFF
    const val iconMuted = 0xFFB8BACB
    const val lineLightMuted = 0xFFE6E7EE
    const val backgroundBorderSolidSecondary = 0xFFD7D9E3
    const val backgroundFillPrimary = 0xFFFFFFFF
    const val backgroundFillBrandPrimary = 0xFF1A56DB
    const val supportDangerDefault = 0xFFD93025

    /**
     * Color(Long) reads the value as 0xAARRGGBB.
     */
    fun getARGBColor(argb: Long) = Color(argb)
}
