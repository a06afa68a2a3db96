/*
 * Checks the rules the payment screens rest on, mostly without a UI: card typing, formatting and
 * validation, expiry, the countdown, grouping of methods, mapping of statuses and errors, and how
 * promos react to the card's BIN. A TestGateway is built for every test because the option and
 * card view models need its SnapCore.
 */
package com.lorsaria.sdk.uikit

import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.TestGateway
import com.lorsaria.sdk.corekit.api.model.EnabledPayment
import com.lorsaria.sdk.corekit.api.model.Promo
import com.lorsaria.sdk.corekit.api.model.SnapError
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity.Companion.toResult
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardViewModel
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil
import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil

import java.util.Calendar

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the screens rest on. */
@RunWith(AndroidJUnit4::class)
class RulesTest {
    private val gateway = TestGateway()

    @After
    fun close() = gateway.close()

    @Test
    fun cardNumbersAreTypedFormattedAndCheckedByLuhn() = with(SnapCreditCardUtil) {
        // The type follows the leading digits: 4 is VISA, 52 and 2221 are MASTERCARD, 37 is AMEX
        // and 35 is JCB, while 6011 gets no type.
        assertEquals("VISA", getCardType("4811"))
        assertEquals("MASTERCARD", getCardType("5211 1111"))
        assertEquals("MASTERCARD", getCardType("2221 0000"))
        assertEquals("AMEX", getCardType("3714"))
        assertEquals("JCB", getCardType("3528"))
        assertNull(getCardType("6011"))
        // Non-digits are dropped before grouping. AMEX groups as 4-6-5 and stops at fifteen
        // digits, so the trailing 9 is cut.
        assertEquals("4811 1111 1111 1114", formatCardNumber("48111111x11111114"))
        assertEquals("3714 496353 98431", formatCardNumber("3714496353984319"))
        assertTrue(isValidCardNumber("4811 1111 1111 1114"))
        assertFalse(isValidCardNumber("4811 1111 1111 1115"))
        // Spaces are accepted as separators but dashes are not, and ten digits are too few.
        assertFalse(isValidCardNumber("4811-1111-1111-1114"))
        assertFalse(isValidCardNumber("0000 0000 00"))
        // The CVV length follows the card type: four digits for AMEX, so 123 fails there. A letter
        // fails for any card.
        assertTrue(isValidCvv("1234", "3714 496353 98431"))
        assertFalse(isValidCvv("123", "3714 496353 98431"))
        assertFalse(isValidCvv("12a", "4811"))
    }

    @Test
    fun anExpiryIsAMonthWhoseEndIsNotPast() = with(SnapCreditCardUtil) {
        // now is set in the code, so results don't depend on the run day. The expiry in now's own
        // month still counts, the month before is past, month 13 is refused, and the slash is
        // required.
        val now = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 16) }
        assertEquals("12/26", formatExpiry("1226"))
        assertTrue(isValidExpiry("12/26", now))
        assertFalse(isValidExpiry("11/26", now))
        assertFalse(isValidExpiry("13/30", now))
        assertFalse(isValidExpiry("1230", now))
    }

    @Test
    fun theTimeLeftCountsToTheExpiryAndStopsAtZero() {
        // The gap is 1 h 2 min 5 s, which is 3725 s or 3,725,000 ms. An expiry already past gives
        // 0, and unparsable text gives null.
        val now = java.text.SimpleDateFormat(DateTimeUtil.GATEWAY_TIME_FORMAT).parse("2026-12-16 10:00:00 +0700")!!.time
        assertEquals(3_725_000L, DateTimeUtil.getRemainingMillis("2026-12-16 11:02:05 +0700", now))
        assertEquals(0L, DateTimeUtil.getRemainingMillis("2026-12-16 09:00:00 +0700", now))
        assertNull(DateTimeUtil.getRemainingMillis("tomorrow", now))
        assertEquals("01:02:05", DateTimeUtil.formatRemaining(3_725_000L))
    }

    @Test
    fun theBanksShareOneRowAndUnknownTypesAreLeftOut() {
        // Both bank_transfer entries fold into one row named after their category, kept in input
        // order with one icon each. The qris entry is left out.
        val list = PaymentOptionViewModel(gateway.snapCore).initiateList(
            listOf(
                EnabledPayment("gopay", "ewallet"),
                EnabledPayment("bni_va", "bank_transfer"),
                EnabledPayment("qris", "other"),
                EnabledPayment("echannel", "bank_transfer")
            )
        ).paymentMethods
        assertEquals(listOf("gopay", "bank_transfer"), list.map { it.type })
        assertEquals(listOf("bni_va", "echannel"), list[1].methods)
        assertEquals(2, list[1].icons.size)
    }

    @Test
    fun statusesAndFailuresMapToResultsAndErrorCards() {
        val status = { s: String -> TransactionResponse(transactionStatus = s).toResult().status }
        assertEquals(listOf("success", "success", "pending", "failed", "failed"), listOf("settlement", "capture", "pending", "deny", "expire").map(status))
        // A 404 maps to the 4XX card. A 500 and an error with no status, as from an unreachable
        // server, both map to the generic card.
        assertEquals(ErrorCard.ERROR_4XX, PaymentViewModel.errorTypeOf(SnapError(404, null)))
        assertEquals(ErrorCard.ERROR_GENERIC_FAILURE, PaymentViewModel.errorTypeOf(SnapError(500, null)))
        assertEquals(ErrorCard.ERROR_GENERIC_FAILURE, PaymentViewModel.errorTypeOf(SnapError(null, null)))
    }

    @Test
    fun aPromoIsDisabledOnceTheCardsBinMissesIt() {
        val viewModel = CreditCardViewModel(gateway.snapCore, DateTimeUtil, SnapCreditCardUtil, ErrorCard)
        val promos = listOf(Promo("p1", "BNI", 25000.0, listOf("481111")), Promo("p2", "Mandiri", 20000.0, listOf("521111")))
        // Two promo rows plus a no-promo row with an empty discount. The discounts equal 30000
        // minus each promo's amount: 5000 and 10000.
        val rows = viewModel.promoRows(promos, 30000.0, "No promo")
        assertEquals(listOf("-Rp5.000", "-Rp10.000", ""), rows.map { it.discountAmount })
        // Five digits leave every row enabled. Six digits, 481111, match only p1, so p2 is
        // disabled with cardNotEligible and the call returns true. A seventh digit keeps the rows
        // as they are and returns false.
        assertFalse(viewModel.applyBins(rows, promos, "4811 1"))
        assertTrue(rows.all { it.enabled.value })
        assertTrue(viewModel.applyBins(rows, promos, "4811 11"))
        assertFalse(viewModel.applyBins(rows, promos, "4811 111"))
        assertEquals(listOf(true, false, true), rows.map { it.enabled.value })
        assertEquals("cardNotEligible", rows[1].errorType)
    }
}
