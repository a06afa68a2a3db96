/*
 * Lays out the payment screens and their shared controls, reading PaymentActivity and
 * PaymentViewModel state. PaymentFrame stacks title, total, content and pending notice in one
 * scrolling column, with the error card over it while errorType is set. CheckStatusButton sends
 * its answer to goOn, and RedirectPayButton sends its answer to openDeepLink. Both buttons are off
 * while a call is loading.
 */
package com.lorsaria.sdk.uikit.internal.presentation.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity.Companion.toResult
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil
import com.lorsaria.sdk.uikit.internal.view.SnapButton
import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.SnapOrderTotal
import com.lorsaria.sdk.uikit.internal.view.SnapTypography
import com.lorsaria.sdk.uikit.internal.view.formatAmount

import kotlinx.coroutines.delay

/**
 * A payment screen: its title, the order's total, the screen's own content, the pending notice,
 * and the ErrorCard of a failed call (its button: onErrorClick; by default cancel ends the payment
 * as failed, any other button runs onRetry).
 */
@Composable
internal fun PaymentFrame(
    activity: PaymentActivity,
    viewModel: PaymentViewModel,
    title: String,
    onRetry: () -> Unit = {},
    onErrorClick: (type: Int, cta: Int) -> Unit = { _, cta ->
        viewModel.errorType = null
        if (cta == R.string.error_cancel_payment) {
            // Cancel ends the flow at once with a failed result that has no transaction id.
            activity.finishWithResult(TransactionResult(UiKitConstants.STATUS_FAILED, null, activity.paymentType))
        } else {
            // errorType was cleared above, so the card is gone while the retried call runs.
            onRetry()
        }
    },
    content: @Composable ColumnScope.() -> Unit
) {
    // The error card comes after the Column in this Box, so it is drawn on top of the content.
    Box(modifier = Modifier.fillMaxSize().background(SnapColors.getARGBColor(SnapColors.backgroundFillPrimary))) {
        // Padding follows verticalScroll, so it pads the scrolled content rather than the
        // viewport.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(title, style = SnapTypography.STYLES.snapTextLabelMedium)
            activity.options.transactionDetails?.let {
                SnapOrderTotal(formatAmount(it.grossAmount), it.orderId, false)
            }
            content()
            // stillPending is Compose state, so when goOn sets it after a pending status, the
            // notice appears on its own.
            if (activity.stillPending) {
                Text(stringResource(R.string.payment_still_pending), style = SnapTypography.STYLES.snapTextMediumMedium)
            }
        }
        // A null errorType hides the card; a click passes the card's type together with the string
        // resource of the button pressed.
        viewModel.errorType?.let { type ->
            ErrorCard(type, onClick = { cta -> onErrorClick(type, cta) }) {}
        }
    }
}

/** The check-status button of a charged transaction. */
@Composable
internal fun CheckStatusButton(activity: PaymentActivity, viewModel: PaymentViewModel) {
    // The button is off while loading, so checks don't overlap. A click clears stillPending, and
    // the answer then goes through toResult to goOn: "pending" sets stillPending again, while
    // "settlement" counts as success.
    SnapButton(
        text = stringResource(R.string.payment_check_status),
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.loading,
        onClick = {
            activity.stillPending = false
            viewModel.checkStatus(activity.options.token) { activity.goOn(it.toResult()) }
        }
    )
}

/** The time left to pay until expiryTime, counted down each second. */
@Composable
internal fun RemainingTime(dateTimeUtil: DateTimeUtil, expiryTime: String?) {
    // Keyed on expiryTime, so a new expiry starts from a fresh value; a null remaining shows no
    // text.
    var remaining by remember(expiryTime) { mutableStateOf(dateTimeUtil.getRemainingMillis(expiryTime)) }
    LaunchedEffect(expiryTime) {
        // Each tick re-reads the clock rather than subtracting 1000, so late ticks don't drift.
        // The loop stops once the value is null or no longer above 0.
        while ((remaining ?: 0) > 0) {
            delay(1000)
            remaining = dateTimeUtil.getRemainingMillis(expiryTime)
        }
    }
    remaining?.let {
        Text(
            stringResource(R.string.payment_remaining_time, dateTimeUtil.formatRemaining(it)),
            style = SnapTypography.STYLES.snapTextMediumRegular
        )
    }
}

/** A number the shopper types elsewhere, with a button that copies it. */
@Composable
internal fun CopyableNumber(label: String, number: String) {
    val clipboard = LocalClipboardManager.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the texts the free width and keeps the copy button at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(label, style = SnapTypography.STYLES.snapTextSmallRegular)
            Text(number, style = SnapTypography.STYLES.snapTextLabelMedium)
        }
        SnapButton(
            text = stringResource(R.string.payment_copy),
            style = SnapButton.Style.TERTIARY,
            onClick = { clipboard.setText(AnnotatedString(number)) }
        )
    }
}

/**
 * The pay button of a type paid on another page: charges through request (null: not ready), then
 * opens the redirect or deep-link URL the charge answered in the deep-link screen.
 */
@Composable
internal fun RedirectPayButton(activity: PaymentActivity, viewModel: PaymentViewModel, request: () -> PaymentRequest?) {
    SnapButton(
        text = stringResource(R.string.payment_pay_now),
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.loading,
        onClick = {
            request()?.let {
                // transaction is already stored before this runs. redirectUrl wins over
                // deeplinkUrl, and with neither, nothing opens; a null request skips the charge.
                viewModel.charge(activity.options.token, it) { charged ->
                    (charged.redirectUrl ?: charged.deeplinkUrl)?.let(activity::openDeepLink)
                }
            }
        }
    )
}
