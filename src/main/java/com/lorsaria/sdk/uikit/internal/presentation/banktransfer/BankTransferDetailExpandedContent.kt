/*
 * Shows the numbered steps of one way to pay, using only the steps of the (title, steps) pair and
 * filling in the current bank code.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

/** The numbered steps of one way to pay; a step that names a bank code gets destinationBankCode. */
@Composable
internal fun BankTransferDetailExpandedContent(option: Pair<Int, List<Int>>, destinationBankCode: State<String>) {
    Column(modifier = Modifier.padding(top = 8.dp)) {
        // Index 0 becomes "1. ". The code is the format argument, so a step with a placeholder
        // shows, say, "014", and one without ignores it. Reading destinationBankCode.value here
        // recomposes the steps when the code changes.
        option.second.forEachIndexed { index, step ->
            Text(
                text = "${index + 1}. " + stringResource(step, destinationBankCode.value),
                color = SnapColors.getARGBColor(SnapColors.textSecondary),
                style = SnapTypography.STYLES.snapTextSmallRegular
            )
        }
    }
}
