/*
 * Renders the payment instructions for one bank as an accordion, where each option has a title, a
 * chevron and details that expand, and at most one option is open at a time. The options come from
 * the activity's paymentInstruction map, looked up by bank name. Each option's first value is an
 * Int string resource id, used both as its label and as its key in the remembered selection state.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

/**
 * destinationBankCode is passed as State rather than a String, so the expanded details read its
 * current value each time they recompose.
 */
internal class BankTransferBankOptionsContent(
    private val activity: BankTransferDetailActivity,
    private val bankName: String,
    private val destinationBankCode: State<String>,
) {
    @Composable
    operator fun invoke() {
        // Holds the resource id of the open option and survives recomposition; it starts at 0,
        // which matches no option, so the list first shows everything collapsed.
        val (selectedOption, onOptionSelected) = remember {
            mutableStateOf(0)
        }
        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            // If the map has no entry for bankName, this returns from the Column lambda and leaves
            // an empty column.
            val options = activity.paymentInstruction[bankName] ?: return@Column

            options.forEach { option ->
                val isSelected = option.first == selectedOption
                // Tapping the open option collapses it, tapping another one opens it
                val onClick = remember(onOptionSelected, isSelected, option) {
                    { onOptionSelected(if (isSelected) 0 else option.first) }
                }
                // Making the whole block selectable with the radio button role makes the title,
                // the details and the divider act as one tappable item for accessibility services.
                Column(
                    modifier = Modifier
                        .selectable(
                            selected = isSelected,
                            role = Role.RadioButton,
                            onClick = onClick
                        ),
                    horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(option.first),
                            modifier = Modifier.weight(1f),
                            color = SnapColors.getARGBColor(SnapColors.textPrimary),
                            style = SnapTypography.STYLES.snapTextMediumMedium
                        )
                        // The chevron has no content description because the title next to it
                        // already names the option; it points up while the option is open.
                        Icon(
                            painter = painterResource(
                                if (isSelected) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
                            ), contentDescription = null
                        )
                    }

                    // Only the selected option's details are shown, and they animate in and out
                    // when the selection changes.
                    AnimatedVisibility(visible = isSelected) {
                        BankTransferDetailExpandedContent(option, destinationBankCode = destinationBankCode)
                    }

                    Divider(
                        color = SnapColors.getARGBColor(SnapColors.backgroundBorderSolidSecondary),
                        modifier = Modifier.padding(top = 16.dp),
                        thickness = 1.dp,
                         startIndent = 0.dp
                    )
                }
            }
        }
    }
}
