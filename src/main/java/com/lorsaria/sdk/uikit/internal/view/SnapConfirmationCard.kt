/*
 * Shows a two-button confirmation prompt inside a bottom sheet and returns the DialogToggle that
 * SnapBottomSheet produces. ConfirmationCard holds the sheet state and passes it, with the
 * content, to SnapBottomSheet. Each sheet state that SnapBottomSheet reports goes back to the
 * caller through onSheetStateChange. ConfirmationContent draws a title, a description and the
 * button row. The two button lambdas run when the buttons are tapped. forPreview renders the
 * content alone.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.uikit.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmationCard(
    onConfirmClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
    onSheetStateChange: (ModalBottomSheetState) -> Unit,
): DialogToggle {
    // Starts expanded and rejects every state change requested by the sheet itself
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { false })

    // The DialogToggle is returned exactly as SnapBottomSheet gives it, and the onNewState lambda
    // relays every reported state unchanged.
    return SnapBottomSheet(
        sheetState = sheetState,
        onNewState = { onSheetStateChange(it) },
        content = { ConfirmationContent(onConfirmClicked = onConfirmClicked, onCancelClicked = onCancelClicked) },
    )
}

@Composable
private fun ConfirmationContent(
    onConfirmClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(SnapColors.getARGBColor(SnapColors.backgroundFillPrimary))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.remove_card_title),
            style = SnapTypography.STYLES.snapTextLabelMedium,
        )
        Text(
            text = stringResource(id = R.string.remove_card_desc),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            style = SnapTypography.STYLES.snaTextBodySmall
        )
        // Both buttons have weight 1f, so they split the row width left after the 24.dp gap
        // equally; a 300dp row gives each button (300 - 24) / 2 = 138dp.
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            // The cancel action comes first (start side) in the tertiary style, and the confirm
            // action follows in the negative style.
            SnapButton(
                text = stringResource(id = R.string.remove_card_cta_1),
                style = SnapButton.Style.TERTIARY,
                modifier = Modifier
                    .weight(1f),
                onClick = onCancelClicked
            )
            SnapButton(
                text = stringResource(id = R.string.remove_card_cta_2),
                style = SnapButton.Style.NEGATIVE,
                modifier = Modifier
                    .weight(1f),
                onClick = onConfirmClicked
            )
        }
    }
}

@Composable
private fun forPreview() {
    // No callbacks are passed, so the defaults apply and both buttons do nothing here.
    ConfirmationContent()
}
