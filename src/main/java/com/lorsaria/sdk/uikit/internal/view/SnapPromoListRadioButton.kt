/*
 * Shows a list of promos as radio options, keeps the selected promo name and reports each
 * selection change through onItemSelectedListener. SnapPromoListRadioButton holds three remembered
 * values: the selected name, a reset flag and a first-pass flag. It returns a lambda that sets the
 * reset flag, so a caller can ask for the first enabled promo to be reselected once the
 * transaction is no longer denied. Each row's content comes from SnapPromoListRadioButtonItem,
 * which mutes disabled promos and picks an error line from errorType, with
 * getInstallmentTermsString formatting the installment case.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.internal.model.PromoData
import com.lorsaria.sdk.uikit.internal.view.SnapColors.getARGBColor
import com.lorsaria.sdk.uikit.internal.view.SnapColors.iconMuted
import com.lorsaria.sdk.uikit.internal.view.SnapColors.textMuted
import com.lorsaria.sdk.uikit.internal.view.SnapColors.textPrimary

@Composable
fun SnapPromoListRadioButton(
    states: List<PromoData>,
    cardItemState: CardItemState,
    isTransactionDenied: State<Boolean>?,
    allowRetry: Boolean,
    onItemSelectedListener: (promo: PromoData) -> Unit
): () -> Unit {
    // Initial choice is the first enabled promo's name, or none if no promo is enabled or the list
    // is empty. remember keeps this choice when states changes later.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(states.firstOrNull { it.enabled.value }?.promoName) }
    // Only the returned lambda sets this and only the block below clears it; because the flag is
    // remembered state, calling the lambda causes a recomposition that runs the reset.
    var needReset by remember { mutableStateOf(false) }

    // Tracker for preselection
    var isFirstInit by remember { mutableStateOf(true) }

    // The reset waits until isTransactionDenied is non-null and false, and the flag is cleared
    // first, so one lambda call reports at most one selection.
    if (needReset && isTransactionDenied != null && !isTransactionDenied.value) {
        needReset = false
        states.firstOrNull { it.enabled.value }?.apply {
            onItemSelectedListener(this)
            onOptionSelected(this.promoName)
        }

    }

    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        states.forEach { item ->
            Column (
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                    /**
                     * When transaction denied, reset option selection to selected promo
                     */
                    if (cardItemState.promoName == item.promoName && isTransactionDenied != null && isTransactionDenied.value) {
                        // While the transaction is denied, the row matching
                        // cardItemState.promoName is reselected and reported on every
                        // recomposition, not once; clearing isFirstInit keeps the preselection
                        // branch from running afterwards.
                        onOptionSelected(item.promoName)
                        onItemSelectedListener(item)
                        isFirstInit = false
                    }
                /**
                 * Preselect in the first generation of this composable
                 */
                else if (isFirstInit && isTransactionDenied != null && !isTransactionDenied.value){
                    // Preselection only happens when cardItemState has a null or empty promoName;
                    // in that case the row being drawn is selected and reported and isFirstInit is
                    // cleared.
                    when {
                        cardItemState.promoName.isNullOrEmpty() -> {
                            onOptionSelected(item.promoName)
                            onItemSelectedListener(item)
                            isFirstInit = false
                        }
                    }
                }

                /**
                 * Fall back to the first enabled promo when the selected one is disabled
                 */
                if (!item.enabled.value && item.promoName == selectedOption) {
                    // Nothing changes when no promo is enabled. The check above compares against
                    // the selection read at the start of this composition, not one set earlier in
                    // the same pass.
                    states.firstOrNull { it.enabled.value }?.apply {
                        onItemSelectedListener(this)
                        onOptionSelected(this.promoName)
                    }
                }

                // Disabled rows get a bare Modifier and so ignore taps; enabled rows become
                // selectable with the radio-button role, and a click both stores and reports the
                // choice.
                val selectOrNot = if (item.enabled.value) Modifier.selectable(
                    selected = (item.promoName == selectedOption),
                    onClick = {
                        onOptionSelected(item.promoName)
                        onItemSelectedListener(item)
                    },
                    role = Role.RadioButton
                )else {
                    Modifier
                }

                Row(
                    modifier = selectOrNot,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // onClick is null so the row's selectable modifier handles taps, making the
                    // whole row, text included, the touch target.
                    RadioButton(
                        selected = (item.promoName == selectedOption),
                        onClick = null,
                        enabled = item.enabled.value,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = if (item.enabled.value) Color.Black else getARGBColor(iconMuted)
                        )
                    )

                        SnapPromoListRadioButtonItem(item)

                }
            }
        }
    }

    // Set need reset to cause recompose on item updated
    return { needReset = true }
}

/**
 * Puts the promo name in one row with the discount beside it, the name taking the remaining width
 * through weight(1F), and an optional error line below.
 */
@Composable
fun SnapPromoListRadioButtonItem(promoData: PromoData) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
            ) {
            Text(
                modifier = Modifier
                    .weight(1F),
                text = promoData.promoName,
                color = getARGBColor(if (promoData.enabled.value) textPrimary else textMuted),
                style = SnapTypography.STYLES.snapTextMediumRegular,
            )
            // The discount amount is drawn only for enabled promos.
            if (promoData.enabled.value) Text(
                text = promoData.discountAmount,
                color = getARGBColor(textPrimary),
                style = SnapTypography.STYLES.snapTextMediumRegular
            )
        }

        // A null or unrecognised errorType adds no error line.
        when (promoData.errorType) {
            "installmentNotSupported" -> {
                Text(
                    text = stringResource(id = R.string.cant_continue_promo_installment_condition, getInstallmentTermsString(promoData.installmentTerm)),
                    color = getARGBColor(if (promoData.enabled.value) textPrimary else textMuted),
                    style = SnapTypography.STYLES.snapTextSmallRegular
                )
            }
            "cardNotEligible" -> {
                Text(
                    text = stringResource(id = R.string.cant_continue_promo_card_not_eligible),
                    color = getARGBColor(if (promoData.enabled.value) textPrimary else textMuted),
                    style = SnapTypography.STYLES.snapTextSmallRegular
                )
            }
        }
    }
}

/**
 * Joins the terms with commas and drops the trailing one: for ["3", "6", "12"] the loop builds
 * "3,6,12," and dropLast(1) returns "3,6,12". A null or empty list gives an empty string, since
 * dropLast on an empty string returns it unchanged.
 */
private fun getInstallmentTermsString (installmentTerms: List<String>?) : String {
    var string = ""
    installmentTerms?.forEach {
        string += "$it,"
    }
    return string.dropLast(1)
}
