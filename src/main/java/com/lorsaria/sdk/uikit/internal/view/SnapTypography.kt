/*
 * Holds the SDK's text styles on one shared instance, STYLES, which the private constructor makes
 * the only one. Sizes run from 12 to 18 sp, and snaTextBodySmall matches snapTextMediumRegular in
 * size and weight.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class SnapTypography private constructor() {
    val snapTextBigRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val snapTextMediumRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val snapTextMediumMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val snapTextSmallRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val snapTextLabelMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    val snaTextBodySmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    companion object {
        val STYLES = SnapTypography()
    }
}
