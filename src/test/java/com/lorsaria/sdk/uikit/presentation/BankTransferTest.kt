/*
 * Drives the bank-transfer screens against standIn: choosing a bank from the list, the
 * virtual-account and bill-key detail screens, checking the status until the test settles the
 * order, and charging again from the error card. Each test uses its own order ID, so standIn's
 * per-order records (last charge, payment type, status) never mix between tests.
 */
package com.lorsaria.sdk.uikit.presentation

import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.ScreenTest
import com.lorsaria.sdk.corekit.core.UIKitCustomSetting
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailActivity
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BankTransferTest : ScreenTest() {
    @Test
    fun theListShowsTheBanksAndOpensTheChosenOne() {
        launch(BankTransferListActivity::class.java, gateway.options("order-bank-1"), "bank_transfer") {
            // Only bca_va and echannel are passed as methods; waiting for the Mandiri Bill label
            // first makes sure the list is drawn before BCA is clicked.
            putStringArrayListExtra(PaymentOptionActivity.EXTRA_METHODS, arrayListOf("bca_va", "echannel"))
        }
        waitFor("Mandiri Bill")
        click("BCA")
        // Choosing BCA is expected to start the detail screen for payment type bca_va.
        val detail = started()
        assertEquals(BankTransferDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("bca_va", detail.getStringExtra(PaymentActivity.EXTRA_PAYMENT_TYPE))
    }

    @Test
    fun aVirtualAccountShowsItsNumberAndStepsAndIsReturnedOnceSettled() {
        // With the status screen turned off, the settled check is expected to hand the result
        // straight back to the caller.
        UIKitCustomSetting().setShowPaymentStatus(false)
        val scenario = launch(BankTransferDetailActivity::class.java, gateway.options("order-bank-2"), "bca_va")
        // standIn builds a bca_va number as its prefix 12345 followed by ten digits taken from the
        // order ID, so a substring match finds it.
        waitFor("12345", substring = true)
        compose.onNodeWithText("Pay within", substring = true).assertExists()
        click("Another bank")
        waitFor("Enter the bank code 014", substring = true)
        click("Check payment status")
        // The first check sees standIn's pending status; settle switches it to settlement, which
        // the second check is expected to turn into a success result.
        waitFor("Payment not received yet", substring = true)
        gateway.standIn.settle("order-bank-2")
        click("Check payment status")
        assertEquals(UiKitConstants.STATUS_SUCCESS, result(scenario)!!.status)
    }

    @Test
    fun mandiriBillShowsTheBillKeyAndBillerCode() {
        launch(BankTransferDetailActivity::class.java, gateway.options("order-bank-3"), "echannel")
        waitFor("Bill key")
        // 70012 is the biller code standIn gives every echannel charge.
        compose.onNodeWithText("70012").assertExists()
        click("ATM")
        waitFor("Enter the biller code, then the bill key", substring = true)
        // Whenever a bank is sent, standIn records the bank (here echannel) as the payment type
        // instead of bank_transfer.
        assertEquals("echannel", gateway.standIn.paymentTypeOf("order-bank-3"))
    }

    @Test
    fun aFailedChargeShowsTheErrorCardWhoseButtonChargesAgain() {
        val options = gateway.options("order-bank-4")
        // Set after the options are fetched, so only the next request, the charge, answers 500;
        // Try again then charges normally and the bni_va prefix 988 appears.
        gateway.standIn.failNextWith = 500
        launch(BankTransferDetailActivity::class.java, options, "bni_va")
        click("Try again")
        waitFor("988", substring = true)
    }
}
