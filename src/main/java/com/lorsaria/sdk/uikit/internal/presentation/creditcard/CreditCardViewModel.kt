/*
 * Holds the card screen's payment logic: it builds promo rows, turns promos off by card bins,
 * checks the form, gets a card token and charges with it. pay runs the token call, then the
 * charge. With bank points chosen it stops after the token, keeps the charge in pendingCharge and
 * sets pointData, and redeemPoints must follow to finish. A refusal counter shared by token and
 * charge failures turns the third refusal into ERROR_TOO_MANY. Values the screen reads are Compose
 * state, so it redraws when they change.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CardTokenRequest
import com.lorsaria.sdk.corekit.api.model.CardTokenResponse
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentParams
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.Promo
import com.lorsaria.sdk.corekit.api.model.SavedToken
import com.lorsaria.sdk.corekit.api.model.SnapError
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.uikit.internal.model.CreditCardPromoInfo
import com.lorsaria.sdk.uikit.internal.model.PromoData
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil
import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil
import com.lorsaria.sdk.uikit.internal.view.CardItemState
import com.lorsaria.sdk.uikit.internal.view.SnapPointRedeemDialogData
import com.lorsaria.sdk.uikit.internal.view.formatAmount

internal class CreditCardViewModel(
    snapCore: SnapCore,
    val datetimeUtil: DateTimeUtil,
    val snapCreditCardUtil: SnapCreditCardUtil,
    val errorCard: ErrorCard
) : PaymentViewModel(snapCore) {
    /**
     * Writable only here; the screen reads it through isTransactionDenied.
     */
    private val transactionDenied = mutableStateOf(false)
    val isTransactionDenied: State<Boolean> = transactionDenied

    /** The bank points to redeem, asked after the card token when the shopper chose points. */
    var pointData by mutableStateOf<SnapPointRedeemDialogData?>(null)

    /** Cards refused (token refused or charge denied) in this screen. */
    private var refusals = 0
    /**
     * The charge built in pay while the point dialog is open; redeemPoints adds the points and
     * sends it.
     */
    private var pendingCharge: PaymentRequest? = null

    fun resetIsTransactionDenied() {
        transactionDenied.value = false
    }

    /**
     * Passes the notice text on to the core's event analytics.
     */
    fun trackSnapNotice(text: String) = snapCore.eventAnalytics.trackSnapNotice(text)

    /** One row per promo, then the "no promo" row, which stays enabled. */
    fun promoRows(promos: List<Promo>, grossAmount: Double, noPromoName: String) =
        promos.map {
            // The shown amount is the saving, gross minus discounted gross. Example: gross 100000
            // and discounted 85000 give "-" followed by formatAmount(15000). A promo with no
            // discounted gross shows "-" with formatAmount(0).
            PromoData(it.id, it.name.orEmpty(), "-" + formatAmount(grossAmount - (it.discountedGrossAmount ?: grossAmount)))
        } + PromoData(null, noPromoName, "")

    /**
     * Disables the promos whose bins the card number doesn't start with, once it has 6 digits.
     * Answers whether a promo was turned off for that.
     */
    fun applyBins(rows: List<PromoData>, promos: List<Promo>, cardNumber: String): Boolean {
        // Spaces and separators from formatting are dropped before the bins are compared.
        val digits = cardNumber.filter { it.isDigit() }
        var disabled = false
        rows.forEach { row ->
            val bins = promos.firstOrNull { it.id == row.promoId }?.bins ?: return@forEach
            // Under 6 digits every such row is eligible again, so deleting digits re-enables
            // promos. Example: digits 411111 with bins ["4111"] stay eligible; with bins ["5"]
            // they do not.
            val eligible = digits.length < 6 || bins.any { digits.startsWith(it) }
            // Counts only a change from enabled to disabled, so the caller's notice fires once
            // rather than on each later digit.
            if (!eligible && row.enabled.value) disabled = true
            row.enabled.value = eligible
            row.errorType = if (eligible) null else PROMO_CARD_NOT_ELIGIBLE
        }
        // True if at least one row was switched off by this call.
        return disabled
    }

    /**
     * A null promo gives null, and the screen then shows no info line. A promo with no discounted
     * gross shows a saving of formatAmount(0).
     */
    fun promoInfo(promo: Promo?, grossAmount: Double) = promo?.let {
        val discounted = it.discountedGrossAmount ?: grossAmount
        CreditCardPromoInfo(it.name, formatAmount(grossAmount - discounted), formatAmount(discounted))
    }

    /**
     * Checks the form, gets the card token, then charges; with bank points chosen, asks the point
     * balance first and waits for redeemPoints. An invalid form marks its fields and sends nothing.
     */
    fun pay(
        snapToken: String,
        state: CardItemState,
        savedToken: SavedToken?,
        email: String?,
        promo: Promo?,
        total: Double,
        onCharged: (TransactionResponse) -> Unit
    ) {
        val number = state.cardNumber.text
        // The CVV is always checked. Number and expiry are checked only for a new card, since a
        // saved card's token stands in for them. Each flag is overwritten, so fields that now pass
        // lose their mark.
        val expiry = snapCreditCardUtil.formatExpiry(state.expiry.text)
        state.cvvInvalid = !snapCreditCardUtil.isValidCvv(state.cvv.text, number)
        if (savedToken == null) {
            state.cardNumberInvalid = !snapCreditCardUtil.isValidCardNumber(number)
            state.expiryInvalid = !snapCreditCardUtil.isValidExpiry(expiry)
        }
        if (state.cvvInvalid || (savedToken == null && (state.cardNumberInvalid || state.expiryInvalid))) return
        // A saved card sends only its CVV and token id.
        val request = if (savedToken != null) {
            CardTokenRequest(cardCvv = state.cvv.text, tokenId = savedToken.token)
        } else {
            // The number keeps only its digits. Month and year come from the ends of the formatted
            // expiry: an expiry formatted as 08/27 sends month 08 and year 2027.
            CardTokenRequest(number.filter { it.isDigit() }, expiry.take(2), "20" + expiry.takeLast(2), state.cvv.text)
        }
        // A 400 on the token counts as a refusal and shows the invalid-card error, or the too-many
        // error at the third refusal. Other failures get the general mapping.
        val tokenError = { error: SnapError -> if (error.httpStatus == 400) refused(ErrorCard.ERROR_INVALID_CARD) else errorTypeOf(error) }
        // The charge is built only after the token call returns, because it needs the token id.
        snapCore.getCardToken(request, callback(tokenError) { result: CardTokenResponse ->
            val charge = PaymentRequest(
                CREDIT_CARD,
                CustomerDetails(email = email),
                PaymentParams(
                    cardToken = result.tokenId,
                    saveCard = state.savedCardChecked.takeIf { savedToken == null },
                    promoId = promo?.id
                )
            )
            // Points apply only to a new card. The charge waits in pendingCharge, and pointData
            // opens the dialog with the total and the balance, 0.0 if none came back.
            if (savedToken == null && state.pointBankChecked) {
                pendingCharge = charge
                snapCore.getBankPoint(snapToken, result.tokenId.orEmpty(), callback {
                    pointData = SnapPointRedeemDialogData(total, it.pointBalanceAmount ?: 0.0)
                })
            } else {
                // Without points the charge goes out at once.
                chargeCard(snapToken, charge, onCharged)
            }
        })
    }

    /** Charges the card held for points, redeeming point of them. */
    fun redeemPoints(snapToken: String, point: Double, onCharged: (TransactionResponse) -> Unit) {
        // Cleared first, so the dialog closes and the pay button is enabled again.
        pointData = null
        // The held request is copied with the point amount set. With no held charge, nothing is
        // sent.
        pendingCharge?.let { chargeCard(snapToken, it.copy(paymentParams = it.paymentParams?.copy(point = point)), onCharged) }
    }

    private fun chargeCard(snapToken: String, request: PaymentRequest, onCharged: (TransactionResponse) -> Unit) {
        // Any 4xx on the charge shows the card 4xx error; other failures get the general mapping.
        val chargeError = { error: SnapError -> if (error.httpStatus in 400..499) ErrorCard.ERROR_4XX_CARD else errorTypeOf(error) }
        // A denied status is an answer, not a failure. It marks the screen denied and counts a
        // refusal, and only at the third refusal does the error card change. Any other status is
        // stored as the transaction and handed to onCharged.
        snapCore.pay(snapToken, request, callback(chargeError) { result: TransactionResponse ->
            if (result.transactionStatus == DENY) {
                transactionDenied.value = true
                refused(null)?.let { errorType = it }
            } else {
                transaction = result
                onCharged(result)
            }
        })
    }

    /** Counts a refusal: past MAX_REFUSALS it is too many tries, else the given type. */
    private fun refused(type: Int?) = if (++refusals >= MAX_REFUSALS) ErrorCard.ERROR_TOO_MANY else type

    /**
     * Identifies the card by its masked number, or an empty string if it has none. onDeleted runs
     * in the callback's result block.
     */
    fun deleteSavedCard(snapToken: String, savedToken: SavedToken, onDeleted: () -> Unit) =
        snapCore.deleteSavedCard(snapToken, savedToken.maskedCard.orEmpty(), callback { onDeleted() })

    /**
     * CREDIT_CARD is the request's payment type and DENY the denied status. MAX_REFUSALS is where
     * refused switches to ERROR_TOO_MANY. MAX_SAVED_CARDS is the limit the screen checks before
     * saving a new card.
     */
    companion object {
        const val CREDIT_CARD = "credit_card"
        const val DENY = "deny"
        const val PROMO_CARD_NOT_ELIGIBLE = "cardNotEligible"
        const val MAX_REFUSALS = 3
        const val MAX_SAVED_CARDS = 3
    }
}
