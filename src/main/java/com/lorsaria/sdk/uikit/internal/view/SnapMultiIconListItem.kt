/*
 * Renders one clickable payment-method row in Compose. A weighted column stacks a title, an
 * optional saved-card count, a row of icons and a divider, and a chevron follows at the end.
 * Tapping anywhere on the row calls onClick. The count line shows only for the "credit_card" type
 * when saved tokens exist.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorsaria.sdk.corekit.api.model.CreditCard
import com.lorsaria.sdk.uikit.R

@Composable
fun SnapMultiIconListItem(
    title: String,
    iconList: List<Int>,
    creditCard: CreditCard?,
    paymentType: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the column take all width left after the chevron, so the chevron stays
        // at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null creditCard, the safe call yields null and isNullOrEmpty() returns true,
            // so .not() is false. A null card, null tokens or an empty list all fall to the else
            // branch.
            if (paymentType == "credit_card" && creditCard?.savedTokens.isNullOrEmpty().not()) {
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = title,
                    style = SnapTypography.STYLES.snapTextBigRegular
                )
                // The branch guarantees a non-empty list, so size is never null here. Three tokens
                // give "3 " followed by the saved-card string.
                Text(
                    modifier = Modifier.padding(top = 2.5.dp, bottom = 4.dp),
                    text = creditCard?.savedTokens?.size
                        .toString() + " " + stringResource(id = R.string.payment_summary_saved_card),
                    style = SnapTypography.STYLES.snapTextSmallRegular,
                    color = SnapColors.getARGBColor(SnapColors.textSecondary)
                )
            } else {
                // Without the count line, the title gets 8dp bottom padding instead of the 4dp
                // below the count.
                Text(
                    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                    text = title,
                    style = SnapTypography.STYLES.snapTextBigRegular
                )
            }
            // Row of payment method icons
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
            ) {
                // Each entry must be a drawable resource id. Color.Unspecified keeps the
                // drawable's own colours, and the null description leaves the icons unannounced.
                iconList.forEach { iconResId ->
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
            // The divider sits inside the weighted column, so it spans only the column's width and
            // stops before the chevron.
            Divider(
                modifier = Modifier.padding(top = 16.dp),
                color = SnapColors.getARGBColor(SnapColors.lineLightMuted),
                thickness = 1.dp,
                startIndent = 0.dp
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview uses a default CreditCard, so the count line appears only if its savedTokens are
    // non-empty.
    SnapMultiIconListItem(
        title = "Credit Card",
        iconList = listOf(
            R.drawable.ic_outline_permata_40,
            R.drawable.ic_outline_bca_40,
            R.drawable.ic_outline_bni_40,
            R.drawable.ic_outline_bri_40,
            R.drawable.ic_outline_mandiri_40
        ),
        creditCard = CreditCard(),
        paymentType = "credit_card",
        onClick = {}
    )
}
