/*
 * Renders one of a fixed set of error messages, selected by an integer code, inside a bottom
 * sheet. The ErrorCard composable builds a sheet state, wraps ErrorContent in SnapBottomSheet and
 * returns the DialogToggle it produces, so the caller controls visibility. ErrorContent looks the
 * code up in errorComponentMap and draws a title, a message and a full-width button. The button
 * reports the entry's cta string resource id back through onClick, so callers tell actions apart
 * by that id.
 */
package com.lorsaria.sdk.uikit.internal.presentation.errorcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.internal.view.DialogToggle
import com.lorsaria.sdk.uikit.internal.view.SnapBottomSheet
import com.lorsaria.sdk.uikit.internal.view.SnapButton
import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

object ErrorCard {
    const val ERROR_TOO_MANY = 1
    const val ERROR_INVALID_CARD = 2
    const val ERROR_CARD_SAVE_LIMIT = 3
    const val ERROR_CARD_SAVE_INVALID_CARD = 4
    const val ERROR_4XX = 5
    const val ERROR_5XX = 6
    const val ERROR_4XX_CARD = 7
    const val ERROR_PAYMENT_PENDING = 8
    const val ERROR_GENERIC_FAILURE = 9
    /**
     * Keys are the codes above and values are string resource ids. Entries can share a cta:
     * ERROR_TOO_MANY and ERROR_INVALID_CARD both use error_back_to_input, so onClick receives the
     * same id for either code.
     */
    internal val errorComponentMap = mapOf(
        ERROR_4XX to ErrorComponent(
            R.string.error_4xx_header,
            R.string.error_4xx_text,
            R.string.error_cancel_payment
        ),
        ERROR_TOO_MANY to ErrorComponent(
            R.string.error_too_many_header,
            R.string.error_too_many_text,
            R.string.error_back_to_input
        ),
        ERROR_INVALID_CARD to ErrorComponent(
            R.string.error_invalid_card_header,
            R.string.error_invalid_card_text,
            R.string.error_back_to_input
        ),
        ERROR_CARD_SAVE_LIMIT to ErrorComponent(
            R.string.settings_save_card_error_limit_title,
            R.string.confirm_payment_error_to_add_limit_text,
            R.string.confirm_payment_card_error_button_delete
        ),
        ERROR_CARD_SAVE_INVALID_CARD to ErrorComponent(
            R.string.confirm_payment_card_error_title,
            R.string.settings_save_card_error_invalid_text,
            R.string.confirm_payment_card_error_button_delete
        ),
        ERROR_4XX_CARD to ErrorComponent(
            R.string.error_4xx_card_header,
            R.string.error_4xx_text,
            R.string.confirm_payment_card_error_retry_payment
        ),
        ERROR_PAYMENT_PENDING to ErrorComponent(
            R.string.error_pending_header,
            R.string.error_pending_text,
            R.string.error_retry_payment
        ),
        ERROR_GENERIC_FAILURE to ErrorComponent(
            R.string.network_error_closing_title,
            R.string.network_error_closing_text,
            R.string.error_retry_payment
        ),
    )

    /**
     * All three fields are string resource ids, and cta also serves as the value handed to
     * onClick.
     */
    internal class ErrorComponent(val title: Int, val message: Int, val cta: Int)
}

@Composable
fun ErrorCard(
    type: Int,
    onClick: (Int) -> Unit = {},
    onSheetStateChange: (state: ModalBottomSheetState) -> Unit
): DialogToggle {
    // The sheet starts Expanded, and confirmValueChange returning false rejects every state change
    // that passes through that check, such as a swipe to dismiss.
    val errorSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, confirmValueChange = { false })
    // Back presses hand the sheet state to the caller rather than closing the sheet here. The
    // caller shows or hides the sheet through the returned toggle.
    return SnapBottomSheet(
        sheetState = errorSheetState,
        onBackPressed = onSheetStateChange
    ) {
        ErrorContent(type, onClick)
    }
}

@Composable
private fun ErrorContent(type: Int, onClick: (Int) -> Unit = {}) {

    // A code with no map entry yields null, so the also block is skipped and nothing is drawn
    // inside the sheet.
    ErrorCard.errorComponentMap[type]?.also { component ->
        Column(
            modifier = Modifier
                .background(SnapColors.getARGBColor(SnapColors.backgroundFillPrimary))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = component.title),
                style = SnapTypography.STYLES.snapTextLabelMedium
            )

            // The 8dp top and 16dp bottom padding separate the message from the title above and
            // the button below.
            stringResource(id = component.message).also {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    style = SnapTypography.STYLES.snaTextBodySmall
                )
            }

            val cta = stringResource(id = component.cta)
            // Keying remember on onClick and component keeps the same lambda across recompositions
            // until either one changes, so SnapButton gets a stable click handler.
            val onCtaClick = remember(onClick, component) {
                { onClick(component.cta) }
            }
            SnapButton(
                text = cta,
                modifier = Modifier.fillMaxWidth(),
                onClick = onCtaClick
            )
        }
    }
}

/**
 * Shows the ERROR_TOO_MANY content without the sheet and with the default no-op onClick.
 */
@Composable
private fun forPreview() = ErrorContent(ErrorCard.ERROR_TOO_MANY)
