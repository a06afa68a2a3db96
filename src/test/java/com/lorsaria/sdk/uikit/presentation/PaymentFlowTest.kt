/*
 * Covers the flow around the method screens: the loading screen checking an order out with standIn
 * and opening the options screen, a load that fails, the options screen passing a method's result
 * back, backing out, and the success screen returning its result. Method screens are never run;
 * their results are fed in through Robolectric's shadow of the launching activity.
 */
package com.lorsaria.sdk.uikit.presentation

import android.app.Activity
import android.content.Intent

import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.ScreenTest
import com.lorsaria.sdk.TestGateway
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PaymentFlowTest : ScreenTest() {
    @Test
    fun loadingChecksTheOrderOutThenOpensItsOptions() {
        val order = TestGateway.order("order-flow-1")
        // No token is given, so the loading screen is expected to check the order out first;
        // standIn then keys the new transaction by a random token.
        val scenario = launch<LoadingPaymentActivity>(
            LoadingPaymentActivity.getIntent(context, null, order.transactionDetails, order.customerDetails, order.itemDetails)
        )
        val next = started()
        assertEquals(PaymentOptionActivity::class.java.name, next.component!!.className)
        assertEquals("order-flow-1", options(next).transactionDetails!!.orderId)
        // The token is a random UUID made at checkout, so a match shows the options came from that
        // very transaction.
        assertEquals(gateway.standIn.tokenOf("order-flow-1"), options(next).token)
    }

    @Test
    fun aFailedLoadShowsTheErrorCardWhoseButtonEndsTheFlowAsFailed() {
        val scenario = launch<LoadingPaymentActivity>(
            LoadingPaymentActivity.getIntent(context, snapToken = "no-such-token")
        )
        click("Cancel payment")
        assertEquals(UiKitConstants.STATUS_FAILED, result(scenario)!!.status)
    }

    @Test
    fun optionsShowTheOrderAndTheMethodsAndHandAMethodsResultBack() {
        val options = gateway.options("order-flow-2")
        val scenario = launch(PaymentOptionActivity::class.java, options)
        // Clicking the total is expected to open the order details with its items and customer.
        click("Rp30.000")
        waitFor("Tea x2")
        compose.onNodeWithText("Ani Putri").assertExists()
        click("Credit/debit card")
        val method = started()
        assertEquals(CreditCardActivity::class.java.name, method.component!!.className)

        // Feeds the card screen's result back as if it had finished; the options screen must
        // return that same result to its caller.
        val paid = TransactionResult(UiKitConstants.STATUS_SUCCESS, "id-1", "credit_card")
        scenario.onActivity {
            shadowOf(it).receiveResult(method, Activity.RESULT_OK, Intent().putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, paid))
        }
        assertEquals(paid, result(scenario))
    }

    @Test
    fun backFromTheOptionsIsCanceled() {
        val scenario = launch(PaymentOptionActivity::class.java, gateway.options("order-flow-3"))
        // Back must both set RESULT_CANCELED and still return a result whose status is canceled.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
        assertEquals(UiKitConstants.STATUS_CANCELED, result(scenario)!!.status)
    }

    @Test
    fun theSuccessScreenShowsTheOrderAndReturnsTheResult() {
        val paid = TransactionResult(UiKitConstants.STATUS_SUCCESS, "id-2", "gopay")
        // The success screen receives its result through the intent and must hand back that same
        // result when the user leaves.
        val scenario = launch(SuccessScreenActivity::class.java, gateway.options("order-flow-4")) {
            putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, paid)
        }
        waitFor("Order ID order-flow-4")
        click("Back to merchant")
        assertEquals(paid, result(scenario))
    }
}
