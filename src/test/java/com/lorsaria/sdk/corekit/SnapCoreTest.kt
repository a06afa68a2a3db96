package com.lorsaria.sdk.corekit

import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.TestGateway
import com.lorsaria.sdk.TestGateway.Companion.await
import com.lorsaria.sdk.corekit.api.model.CardTokenRequest
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.PaymentParams
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.SnapError
import com.lorsaria.sdk.corekit.api.model.TransactionResponse

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith

/** SnapCore as UiKitApi.Builder makes it, against the stand-in. */
@RunWith(AndroidJUnit4::class)
class SnapCoreTest {
    private val gateway = TestGateway()
    private val snapCore = gateway.snapCore

    @After
    fun close() = gateway.close()

    /**
     * Returns the SnapError that call throws; any other exception passes through. When nothing is
     * thrown, fail throws, and the throw after it types the try branch as Nothing, so the whole
     * expression types as SnapError.
     */
    private fun error(call: () -> Any?): SnapError = try {
        call()
        fail("no error")
        throw AssertionError()
    } catch (e: SnapError) {
        e
    }

    /**
     * The month stays 12 and the year defaults far ahead, so only the argument a test changes
     * makes the card bad.
     */
    private fun cardToken(number: String, year: String = "2099", cvv: String = "123") =
        await { snapCore.getCardToken(CardTokenRequest(number, "12", year, cvv), it) }

    private fun pay(token: String, type: String, params: PaymentParams? = null): TransactionResponse =
        await { snapCore.pay(token, PaymentRequest(type, CustomerDetails(email = "ani@example.com"), params), it) }

    @Test
    fun checkoutGivesATokenWhoseOptionsCarryTheOrderBack() {
        val options = gateway.options("order-1")
        assertEquals("order-1", options.transactionDetails!!.orderId)
        assertEquals(30000.0, options.transactionDetails!!.grossAmount, 0.0)
        assertEquals(listOf("Tea", "Cake"), options.itemDetails!!.map { it.name })
        assertEquals("ani@example.com", options.customerDetails!!.email)
        assertTrue(options.enabledPayments!!.any { it.type == "bca_va" && it.category == "bank_transfer" })
    }

    @Test
    fun cardTokenIsGivenForAGoodCardAndRefusedForBadLuhnOrPastExpiry() {
        assertNotNull(cardToken("4811111111111114").tokenId)
        // Only the last digit differs from the good number, so the Luhn check fails. Year 2020 is
        // past, and an empty cvv is refused as well, each with 400.
        assertEquals(400, error { cardToken("4811111111111115") }.httpStatus)
        assertEquals(400, error { cardToken("4811111111111114", year = "2020") }.httpStatus)
        assertEquals(400, error { cardToken("4811111111111114", cvv = "") }.httpStatus)
    }

    @Test
    fun bankTransferGivesAVaNumberAndStaysPendingUntilSettled() {
        val token = gateway.options("order-2").token
        val charge = pay(token, "bank_transfer", PaymentParams(bank = "bca_va"))
        assertEquals("pending", charge.transactionStatus)
        assertTrue(charge.vaNumber!!.startsWith("12345"))
        assertEquals("pending", await { snapCore.getTransactionStatus(token, it) }.transactionStatus)
        gateway.standIn.settle("order-2")
        assertEquals("settlement", await { snapCore.getTransactionStatus(token, it) }.transactionStatus)
    }

    @Test
    fun pointInquiryAndSavedCardDeletion() {
        gateway.standIn.pointBalance = 5000.0
        val token = gateway.options("order-3").token
        val cardToken = cardToken("4811111111111114").tokenId!!
        assertEquals(5000.0, await { snapCore.getBankPoint(token, cardToken, it) }.pointBalanceAmount!!, 0.0)

        // saveCard stores the card, so a later order's options list exactly one saved token;
        // single() throws on none or several.
        pay(token, "credit_card", PaymentParams(cardToken = cardToken, saveCard = true))
        val saved = gateway.options("order-4").creditCard!!.savedTokens!!.single()
        // The mask is the first six and last four digits of 4811111111111114.
        assertEquals("481111-1114", saved.maskedCard)
        // The deletion uses order-3's token, yet order-5's options show no saved card, so saved
        // cards are kept across orders.
        await { snapCore.deleteSavedCard(token, saved.maskedCard!!, it) }
        assertTrue(gateway.options("order-5").creditCard!!.savedTokens!!.isEmpty())
    }

    @Test
    fun clientErrorsServerErrorsAndAnUnreachableServerAreToldApart() {
        assertEquals(404, error { await<PaymentOptions> { snapCore.getPaymentOption("no-such-token", it) } }.httpStatus)
        gateway.standIn.failNextWith = 503
        assertEquals(503, error { gateway.options("order-6") }.httpStatus)
        gateway.close()
        assertNull(error { gateway.options("order-7") }.httpStatus)
    }

    @Test
    fun interceptorsHeadersReachTheServer() {
        gateway.options("order-8")
        // The client key arrives on merchant requests, and X-Source arrives only on snap requests.
        assertEquals(TestGateway.CLIENT_KEY, gateway.standIn.lastHeaders["merchant"]!!.getFirst("X-Merchant-Client-Key"))
        assertEquals("lorsaria-uikit-android", gateway.standIn.lastHeaders["snap"]!!.getFirst("X-Source"))
        assertNull(gateway.standIn.lastHeaders["merchant"]!!.getFirst("X-Source"))
    }
}
