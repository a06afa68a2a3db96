/*
 * Builds the order summary. formatAmount turns amounts into rupiah text. SnapOrderTotal shows the
 * total and the order id with an optional expand arrow. SnapOrderDetailContent lists the customer
 * and each item's line total. The preview puts the total in SnapOverlayExpandingBox as main
 * content and the details as expanding content. restartableGroup runs a composable lambda inside a
 * Composer restart group, so a plain function that takes a Composer and changed flags can compose
 * it, skip it and be recomposed later.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.corekit.api.model.ItemDetails
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.internal.model.CustomerInfo
import com.lorsaria.sdk.uikit.internal.model.ItemInfo

import java.text.NumberFormat
import java.util.Locale

/** Rupiah with dots between thousands, e.g. Rp10.000. */
fun formatAmount(amount: Double): String =
    "Rp" + NumberFormat.getIntegerInstance(Locale("in", "ID")).format(amount)

/** The total and the order id; a tap on it expands or folds the order's details. */
@Composable
fun SnapOrderTotal(amount: String, orderId: String, isExpanded: Boolean, onClick: (() -> Unit)? = null) {
    // With onClick null, the column gets no clickable modifier and the arrow below is left out, so
    // the total is plain text. clickable sits before padding, so the 16 dp border is tappable too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SnapColors.getARGBColor(SnapColors.backgroundFillPrimary))
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(16.dp)
    ) {
        Text(stringResource(R.string.payment_summary_total), style = SnapTypography.STYLES.snapTextSmallRegular)
        Row {
            Text(amount, modifier = Modifier.weight(1f), style = SnapTypography.STYLES.snapTextLabelMedium)
            // isExpanded only picks the arrow: up while open, down while folded. The caller holds
            // that state and flips it in onClick.
            if (onClick != null) Icon(
                painter = painterResource(if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
                contentDescription = null
            )
        }
        Text(
            stringResource(R.string.payment_summary_order_id, orderId),
            style = SnapTypography.STYLES.snapTextSmallRegular,
            color = SnapColors.getARGBColor(SnapColors.textSecondary)
        )
    }
}

/** The items of the order and who pays it. */
@Composable
internal fun SnapOrderDetailContent(itemInfo: ItemInfo?, customerInfo: CustomerInfo?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SnapColors.getARGBColor(SnapColors.backgroundFillPrimary))
            .padding(16.dp)
    ) {
        // The customer lines come first and are skipped when customerInfo is null. Each address
        // line becomes its own Text.
        customerInfo?.let {
            Text(it.name, style = SnapTypography.STYLES.snapTextMediumMedium)
            Text(it.phone, style = SnapTypography.STYLES.snapTextSmallRegular)
            it.addressLines.forEach { line -> Text(line, style = SnapTypography.STYLES.snapTextSmallRegular) }
        }
        // A null itemInfo or a null item list shows no rows.
        itemInfo?.itemDetails?.forEach {
            Row(modifier = Modifier.padding(top = 8.dp)) {
                Text("${it.name} x${it.quantity}", modifier = Modifier.weight(1f), style = SnapTypography.STYLES.snapTextMediumRegular)
                // The line total is price times quantity. For example, the preview's Tea at
                // 12500.0 with x2 shows Rp25.000.
                Text(formatAmount(it.price * it.quantity), style = SnapTypography.STYLES.snapTextMediumRegular)
            }
        }
    }
}

/**
 * The preview data has one item whose line total equals the order total, and the details start
 * expanded.
 */
private val previewOrderDetail: @Composable () -> Unit = {
    SnapOverlayExpandingBox(
        isExpanded = true,
        mainContent = { SnapOrderTotal(formatAmount(25000.0), "order-1", true) {} },
        expandingContent = {
            SnapOrderDetailContent(
                ItemInfo(listOf(ItemDetails("1", "Tea", 12500.0, 2)), 25000.0),
                CustomerInfo("Ani Putri", "0812000000", listOf("ani@example.com"))
            )
        },
        followingContent = {}
    )
}

/** The order summary with sample data, restarted through PreviewOrderDetailComposable. */
fun PreviewOrderDetail(composer: Composer?, changed: Int) =
    restartableGroup(composer, changed, PREVIEW_ORDER_DETAIL_KEY, previewOrderDetail, PreviewOrderDetailComposable(changed))

/**
 * Composes content in a restart group, as the compose compiler does for a composable function;
 * restart composes it again when the group is invalidated.
 */
@Suppress("UNCHECKED_CAST")
internal fun restartableGroup(
    composer: Composer?,
    changed: Int,
    key: Int,
    content: @Composable () -> Unit,
    restart: (Composer?, Int) -> Unit
) {
    // composer!! throws when no composer is passed. key identifies this group among its siblings.
    val group = composer!!.startRestartGroup(key)
    // The content is skipped only when the caller reports no changed parameters and the composer
    // says nothing inside needs redoing. Otherwise the content runs with this composer and zero
    // changed flags.
    if (changed == 0 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        (content as (Composer, Int) -> Unit)(group, 0)
    }
    // endRestartGroup gives a scope only when the group can be recomposed. updateScope stores
    // restart, so a later invalidation calls restart instead of rerunning the caller.
    group.endRestartGroup()?.updateScope(restart)
}

private const val PREVIEW_ORDER_DETAIL_KEY = 0x5a0d
