/*
 * Builds the card payment screen in Compose: the shopper picks a saved card or types a new one,
 * may pick a promo and bank points, then taps pay. Screen state lives in remembered Compose state
 * and a CardItemState. CreditCardViewModel checks the form, gets a card token and charges, and its
 * isTransactionDenied, pointData, loading and errorType values feed back into what is drawn. A
 * charge answer goes through onCharged, which either opens the redirect URL through openDeepLink
 * or hands the result to goOn. Removing a saved card goes through a ConfirmationCard, and the card
 * leaves the list only once the view model's delete call answers.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.SavedToken
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.model.PromoData
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil
import com.lorsaria.sdk.uikit.internal.view.CardItemState
import com.lorsaria.sdk.uikit.internal.view.ConfirmationCard
import com.lorsaria.sdk.uikit.internal.view.SnapButton
import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.SnapPointRedeemDialog
import com.lorsaria.sdk.uikit.internal.view.SnapPromoListRadioButton
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

import java.util.Locale

import javax.inject.Inject

/** Pays by a new card or a saved one, with a promo and bank points where the shopper chooses them. */
internal class CreditCardActivity : PaymentActivity() {
    /**
     * Set by inject in onCreate; the lazy viewModel below reads it, so it must not be read before
     * onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[CreditCardViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // touch the lazy viewModel.
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContent { CreditCardScreen() }
    }

    /** A pending card payment (after 3-D Secure) shows the pending error card. */
    override fun goOn(result: TransactionResult) {
        // Setting errorType keeps the shopper on this screen with the pending error. Any other
        // status takes the base class's path.
        if (result.status == UiKitConstants.STATUS_PENDING) viewModel.errorType = ErrorCard.ERROR_PAYMENT_PENDING else super.goOn(result)
    }

    /** 3-D Secure opens in the deep-link screen; an answer without it goes on at once. */
    private fun onCharged(transaction: TransactionResponse) {
        if (transaction.redirectUrl != null) openDeepLink(transaction.redirectUrl) else goOn(transaction.toResult())
    }

    /**
     * Reads from a copy of the current configuration with the locale set to English. The string
     * comes out in English while the activity's own resources keep their locale.
     */
    fun getStringResourceInEnglish(resId: Int): String =
        createConfigurationContext(Configuration(resources.configuration).apply { setLocale(Locale.ENGLISH) }).getString(resId)

    /**
     * Holds all screen state in remember blocks, so it survives recomposition but is rebuilt if
     * the activity is recreated. Wires the card form, saved-card list, email, promo list, point
     * dialog and pay button to the view model.
     */
    @Composable
    private fun CreditCardScreen() {
        // With no transaction details the gross is 0.0. Promo amounts and the point dialog total
        // are then worked out from zero.
        val gross = options.transactionDetails?.grossAmount ?: 0.0
        val promos = options.promos.orEmpty()
        // The save-card box starts from the kit's saveCardChecked setting.
        val state = remember { CardItemState(savedCardChecked = UiKitApi.getDefaultInstance().uiKitSetting.saveCardChecked) }
        // A snapshot list copied once from the options, so a removed card disappears from the
        // screen without rebuilding options.
        val savedTokens = remember { mutableStateListOf(*options.creditCard?.savedTokens.orEmpty().toTypedArray()) }
        // The first saved card starts selected. With no saved cards this is null, which means the
        // new-card form.
        var selected by remember { mutableStateOf(savedTokens.firstOrNull()) }
        var toDelete by remember { mutableStateOf<SavedToken?>(null) }
        var email by remember { mutableStateOf(options.customerDetails?.email.orEmpty()) }
        val emailFocused = remember { mutableStateOf(false) }
        // Built once. applyBins changes these same row objects in place, so the promo list and the
        // bin checks must share this one list.
        val rows = remember { viewModel.promoRows(promos, gross, getString(R.string.promo_none)) }
        var promo by remember { mutableStateOf<PromoData?>(null) }
        // Read where it is used: the promo list chooses its first promo while it is composed.
        val chosenPromo = { promos.firstOrNull { it.id != null && it.id == promo?.promoId } }
        // Reading .value during composition makes the screen redraw when a charge comes back
        // denied.
        val denied = viewModel.isTransactionDenied
        val ctaClicked = remember { mutableStateOf(false) }
        val notice = SavedCardSnapNoticeHandler(viewModel, this)
        // Puts the cursor after the last character of the reformatted number and clears the
        // invalid mark on every edit. The notice shows only when applyBins reports that a promo
        // was just turned off, not on every keystroke.
        val onNumberChange: (TextFieldValue) -> Unit = {
            val formatted = SnapCreditCardUtil.formatCardNumber(it.text)
            state.cardNumber = TextFieldValue(formatted, TextRange(formatted.length))
            state.cardNumberInvalid = false
            if (viewModel.applyBins(rows, promos, formatted)) notice(R.string.cant_continue_promo_card_not_eligible)
        }
        // Worked out again on each composition, so it always matches the radio choice.
        state.cardItemType = if (selected == null) CardItemState.CardItemType.NORMAL_CARD else CardItemState.CardItemType.SAVED_CARD
        // Keyed on the denied value: when it turns true the card number is marked invalid. When it
        // turns false nothing is reset here.
        LaunchedEffect(denied.value) { if (denied.value) state.cardNumberInvalid = true }
        // The error-CTA actions set ctaClicked; this clears the error card, then resets the flag.
        // Without the reset, a second click would not change the key and would not run the effect
        // again.
        LaunchedEffect(ctaClicked.value) {
            if (ctaClicked.value) {
                viewModel.errorType = null
                ctaClicked.value = false
            }
        }
        // Empty until the view model holds a transaction; read at each composition.
        val transactionId = viewModel.transaction?.transactionId.orEmpty()
        // The error type picks which CTA action is built and run at once. The 4XX and
        // generic-failure actions also get the transaction id and this activity; all of them get
        // ctaClicked.
        PaymentFrame(this, viewModel, stringResource(R.string.payment_credit_card), onErrorClick = { type, _ ->
            when (type) {
                ErrorCard.ERROR_4XX -> ErrorCtaResultCanceledAction(transactionId, this, ctaClicked)()
                ErrorCard.ERROR_GENERIC_FAILURE -> ErrorCtaResultOkAction(transactionId, this, ctaClicked)()
                else -> ErrorCtaClickedAction(ctaClicked)()
            }
        }) {
            // One radio row per saved card. Its remove button only sets toDelete; nothing is
            // deleted until the confirmation below.
            savedTokens.forEach { token ->
                RadioRow(token.maskedCard.orEmpty(), selected == token, { selected = token }) {
                    TextButton(onClick = { toDelete = token }) { Text(stringResource(R.string.card_remove)) }
                }
                // The CVV field appears only under the selected card. Each change runs the
                // saved-card CVV handler, then SavedCardCvvInvalidHandler with false.
                if (selected == token) {
                    CardField(R.string.card_cvv, state.cvv, state.cvvInvalid, R.string.card_cvv_invalid, SavedCardCvvChangeHandler(state) then {
                        SavedCardCvvInvalidHandler(state)(false)
                    })
                }
            }
            // With saved cards, a "new card" row is added and the form uses the Saved* handlers,
            // which take the view model. Without saved cards the form always shows and uses the
            // Normal* handlers, which take this activity.
            if (savedTokens.isNotEmpty()) {
                RadioRow(stringResource(R.string.card_new), selected == null, { selected = null })
                if (selected == null) CardForm(
                    state,
                    SavedCardNumberChangeHandler(onNumberChange, denied, viewModel, state),
                    SavedCardNumberFocusHandler(state, denied, viewModel),
                    SavedCardExpiryChangeHandler(state),
                    SavedCardCvvChangeHandler(state),
                    SavedCardCheckedHandler(state)
                )
            } else {
                CardForm(
                    state,
                    NormalCardNumberChangeHandler(onNumberChange, denied, this@CreditCardActivity, state),
                    NormalCardNumberFocusHandler(state, denied, this@CreditCardActivity),
                    NormalCardExpiryChangeHandler(state),
                    NormalCardCvvChangeHandler(state),
                    NormalCardSavedCardCheckedHandler(state)
                )
            }
            // Shown while isTransactionDenied is true.
            if (denied.value) Text(stringResource(R.string.card_denied), color = SnapColors.getARGBColor(SnapColors.supportDangerDefault))
            // Starts from the customer email in the options. Whatever is here when pay is tapped
            // is sent with the charge.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth().onFocusChanged { CustomerPhoneLayoutEmailFocusHandler(emailFocused)(it.isFocused) },
                label = { Text(stringResource(R.string.card_email)) }
            )
            // The promo section is left out entirely when the options carry no promos.
            if (promos.isNotEmpty()) {
                Text(stringResource(R.string.promo_title), style = SnapTypography.STYLES.snapTextMediumMedium)
                // A picked row becomes promo, and its name is copied into the card state.
                SnapPromoListRadioButton(rows, state, denied, allowRetry = true) {
                    promo = it
                    state.promoName = it.promoName
                }
                // The "no promo" row has a null promoId, and chosenPromo requires a non-null id.
                // Picking it therefore shows no info line. Example: gross 100000 and a promo
                // discounted to 90000 show the amounts formatAmount gives for 10000 and 90000.
                viewModel.promoInfo(chosenPromo(), gross)?.let {
                    Text(stringResource(R.string.promo_info, it.promoName.orEmpty(), it.promoAmount.orEmpty(), it.discountedAmount.orEmpty()))
                }
            }
            // pointData is set only after a new card's token when points were chosen. Confirming a
            // point amount finishes the held charge through redeemPoints.
            viewModel.pointData?.let { SnapPointRedeemDialog(it) { point -> viewModel.redeemPoints(options.token, point, ::onCharged) } }
            // Disabled while a call is running or while the point dialog is open, so a second
            // charge cannot start.
            SnapButton(
                text = stringResource(R.string.payment_pay_now),
                modifier = Modifier.fillMaxWidth(),
                enabled = !viewModel.loading && viewModel.pointData == null,
                onClick = {
                    if (selected == null && state.savedCardChecked && savedTokens.size >= CreditCardViewModel.MAX_SAVED_CARDS) {
                        // A new card with save checked is blocked once MAX_SAVED_CARDS cards are
                        // saved. Example: with 3 saved cards this error shows; with 2 the payment
                        // goes ahead.
                        viewModel.errorType = ErrorCard.ERROR_CARD_SAVE_LIMIT
                    } else {
                        // The total is the promo's discounted gross when it has one, else the full
                        // gross. In pay it is used only for the point dialog; the charge itself
                        // carries the promo id.
                        val promoChosen = chosenPromo()
                        viewModel.pay(options.token, state, selected, email, promoChosen, promoChosen?.discountedGrossAmount ?: gross, ::onCharged)
                    }
                }
            )
        }
        // The confirmation shows while toDelete is set. Both buttons clear it first, so the card
        // closes at once whatever the delete call does.
        toDelete?.let { token ->
            ConfirmationCard(
                onConfirmClicked = {
                    toDelete = null
                    viewModel.deleteSavedCard(options.token, token) {
                        // Falls back to the new-card form, so selected never points at a removed
                        // card.
                        if (selected == token) selected = null
                        savedTokens.remove(token)
                    }
                },
                onCancelClicked = { toDelete = null }
            ) {}
        }
    }

    /** The new-card form with the card form's preview values. */
    @Composable
    fun ForPreview() {
        val state = remember { CardItemState() }
        // With no view model state the denied value is null. Number edits are stored as typed,
        // with no formatting and no bin checks.
        CardForm(
            state,
            NormalCardNumberChangeHandler({ state.cardNumber = it }, null, this, state),
            NormalCardNumberFocusHandler(state, null, this),
            NormalCardExpiryChangeHandler(state),
            NormalCardCvvChangeHandler(state),
            NormalCardSavedCardCheckedHandler(state)
        )
    }
}

/** Runs this, then next, with the same value. */
private infix fun <T> ((T) -> Unit).then(next: (T) -> Unit): (T) -> Unit = { this(it); next(it) }

/**
 * The whole row is one selectable target.
 */
@Composable
private fun RadioRow(title: String, selected: Boolean, onSelect: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onClick leaves the click to the row, so the button only shows the state.
        RadioButton(selected = selected, onClick = null)
        Text(title, modifier = Modifier.weight(1f), style = SnapTypography.STYLES.snapTextMediumRegular)
        // Slot for extra content at the row's end, such as the remove button.
        trailing()
    }
}

/**
 * An outlined text field with its error text shown below it while isError is true.
 */
@Composable
private fun CardField(
    label: Int,
    value: TextFieldValue,
    isError: Boolean,
    errorText: Int,
    onChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    Column(modifier = modifier) {
        OutlinedTextField(value = value, onValueChange = onChange, isError = isError, label = { Text(stringResource(label)) })
        if (isError) Text(stringResource(errorText), color = SnapColors.getARGBColor(SnapColors.supportDangerDefault))
    }
}

/** Number (with the card type), expiry and CVV of a new card, and its save and bank-point choices. */
@Composable
private fun CardForm(
    state: CardItemState,
    onNumberChange: (TextFieldValue) -> Unit,
    onNumberFocus: (Boolean) -> Unit,
    onExpiryChange: (TextFieldValue) -> Unit,
    onCvvChange: (TextFieldValue) -> Unit,
    onSaveChecked: (Boolean) -> Unit
) {
    // The card number's focus handler comes from the caller. The expiry and CVV focus handlers are
    // built here from the same state.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CardField(
            R.string.card_number, state.cardNumber, state.cardNumberInvalid, R.string.card_number_invalid, onNumberChange,
            Modifier.fillMaxWidth().onFocusChanged { onNumberFocus(it.isFocused) }
        )
        // The type label shows only when getCardType gives a value for the current text.
        SnapCreditCardUtil.getCardType(state.cardNumber.text)?.let { Text(it, style = SnapTypography.STYLES.snapTextSmallRegular) }
        CardField(
            R.string.card_expiry, state.expiry, state.expiryInvalid, R.string.card_expiry_invalid, onExpiryChange,
            Modifier.fillMaxWidth().onFocusChanged { NormalCardExpiryFocusHandler(state)(it.isFocused) }
        )
        CardField(
            R.string.card_cvv, state.cvv, state.cvvInvalid, R.string.card_cvv_invalid, onCvvChange,
            Modifier.fillMaxWidth().onFocusChanged { NormalCardCvvFocusHandler(state)(it.isFocused) }
        )
        // The save choice goes through the caller's handler, because saved and normal screens pass
        // different ones.
        CheckRow(R.string.card_save, state.savedCardChecked, onSaveChecked)
        // The point box always uses the normal handler. pay honours it only for a new card.
        CheckRow(R.string.card_point, state.pointBankChecked, NormalCardPointBankCheckedHandler(state))
    }
}

/**
 * A row that toggles as one checkbox; Role.Checkbox gives accessibility services the right role.
 */
@Composable
private fun CheckRow(title: Int, checked: Boolean, onChecked: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.toggleable(value = checked, role = Role.Checkbox, onValueChange = onChecked),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onCheckedChange leaves toggling to the row, so one tap never toggles twice.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(stringResource(title), style = SnapTypography.STYLES.snapTextMediumRegular)
    }
}
