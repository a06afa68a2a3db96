/*
 * A Material button drawn in one of three colour styles from SnapColors. Style holds raw ARGB
 * longs, and the composable wraps each in a Color. It adds a 1 dp border only for styles that
 * define one, and uses fixed muted colours whenever enabled is false.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SnapButton {
    /** Primary: brand fill; tertiary: outlined; negative: danger fill. */
    enum class Style(val background: Long, val text: Long, val border: Long?) {
        PRIMARY(SnapColors.backgroundFillBrandPrimary, SnapColors.textInverse, null),
        /**
         * The only style with a non-null border, so the only one drawn outlined.
         */
        TERTIARY(SnapColors.backgroundFillPrimary, SnapColors.textPrimary, SnapColors.backgroundBorderSolidSecondary),
        NEGATIVE(SnapColors.supportDangerDefault, SnapColors.textInverse, null)
    }
}

@Composable
fun SnapButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: SnapButton.Style = SnapButton.Style.PRIMARY,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = style.border?.let { BorderStroke(1.dp, Color(it)) },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(style.background),
            contentColor = Color(style.text),
            disabledBackgroundColor = Color(SnapColors.lineLightMuted),
            disabledContentColor = Color(SnapColors.textMuted)
        )
    ) {
        // The label style is fixed; only the colours vary with style.
        Text(text = text, style = SnapTypography.STYLES.snapTextMediumMedium)
    }
}
