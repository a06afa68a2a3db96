/*
 * Lets the shopper choose how many points to spend, and the button pays the total minus the
 * clamped choice through onRedeem.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.uikit.R

/**
 * The bank points to redeem: at most the lesser of the balance and the total, that lesser amount
 * at first. A zero balance says so, and the payment goes on without points.
 */
@Composable
fun SnapPointRedeemDialog(data: SnapPointRedeemDialogData, onRedeem: (Double) -> Unit) {
    val max = minOf(data.pointBalanceAmount, data.total)
    // The typed text is state keyed on data, so a new data object resets the field to the cap.
    var input by remember(data) { mutableStateOf(max.toLong().toString()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SnapColors.getARGBColor(SnapColors.lineLightMuted))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(stringResource(R.string.point_title), style = SnapTypography.STYLES.snapTextLabelMedium)
        // max is zero or less whenever the balance or the total is. Then no field is shown, and
        // the clamp below turns the leftover text into zero points.
        if (max <= 0) {
            Text(stringResource(R.string.point_zero_balance), style = SnapTypography.STYLES.snapTextMediumRegular)
        } else {
            Text(stringResource(R.string.point_balance, formatAmount(data.pointBalanceAmount)), style = SnapTypography.STYLES.snapTextMediumRegular)
            OutlinedTextField(
                value = input,
                onValueChange = { input = it.filter { c -> c.isDigit() } },
                label = { Text(stringResource(R.string.point_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        // maxOf keeps the upper bound at zero or above, so coerceIn always gets a valid range. For
        // example, a balance of 5000 and a total of 30000 give a max of 5000. Typing 9000 then
        // spends 5000, and the button reads Rp25.000.
        val point = (input.toDoubleOrNull() ?: 0.0).coerceIn(0.0, maxOf(max, 0.0))
        SnapButton(
            text = stringResource(R.string.point_pay, formatAmount(data.total - point)),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onRedeem(point) }
        )
    }
}
