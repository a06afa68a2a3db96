/*
 * Draws a tappable row: a leading icon in its own colors, a title that takes the spare width, and
 * a trailing chevron, with the whole row calling onClick.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.uikit.R

/** One icon, a title and the chevron, as a tappable row. */
@Composable
fun SnapSingleIconListItem(title: String, iconResId: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves each drawable untinted, and with no contentDescription only the
        // title carries text.
        Icon(painter = painterResource(iconResId), contentDescription = null, tint = Color.Unspecified)
        Text(title, modifier = Modifier.weight(1f), style = SnapTypography.STYLES.snapTextBigRegular)
        Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = Color.Unspecified)
    }
}
