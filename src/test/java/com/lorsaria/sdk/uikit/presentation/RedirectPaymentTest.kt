/*
 * Each screen here charges through standIn, gets a redirect or deep-link URL ending in the payment
 * type, and starts the deep-link screen; the tests check that URL, then feed a result back through
 * answer to see what the screen does next. The last test runs the deep-link screen itself and
 * drives its WebView by hand.
 */
package com.lorsaria.sdk.uikit.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.ScreenTest
import com.lorsaria.sdk.TestGateway
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterActivity
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Direct debit, UOB, pay later, and the deep-link screen they open. */
@RunWith(AndroidJUnit4::class)
class RedirectPaymentTest : ScreenTest() {
    /**
     * Returns a result to the launching screen as if the deep-link screen had finished with
     * RESULT_OK; only the status is ever checked, so the ID and type are fixed.
     */
    private fun <A : Activity> answer(scenario: ActivityScenario<A>, deepLink: Intent, status: String) = scenario.onActivity {
        val result = TransactionResult(status, "id", "x")
        shadowOf(it).receiveResult(deepLink, Activity.RESULT_OK, Intent().putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, result))
    }

    @Test
    fun klikPayAsksTheUserIdThenPaysOnTheBankPage() {
        val scenario = launch(DirectDebitActivity::class.java, gateway.options("order-redirect-1"), "bca_klikpay")
        // The first Pay now, with no user ID entered, is expected to ask for it rather than
        // charge.
        click("Pay now")
        waitFor("Enter your KlikBCA user ID.")
        compose.onNodeWithText("KlikBCA user ID").performTextInput("ani123")
        click("Pay now")
        val deepLink = started()
        assertTrue(deepLink.getStringExtra(DeepLinkActivity.EXTRA_URL)!!.endsWith("/bca_klikpay"))

        answer(scenario, deepLink, UiKitConstants.STATUS_SUCCESS)
        assertEquals(SuccessScreenActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aRefusedChargeShowsTheErrorCardWhoseButtonCancels() {
        val scenario = launch(DirectDebitActivity::class.java, gateway.options("order-redirect-2"), "cimb_clicks")
        // Set after launch, so the next request, the charge, fails with 400 and the error card
        // shows.
        gateway.standIn.failNextWith = 400
        click("Pay now")
        click("Cancel payment")
        assertEquals(UiKitConstants.STATUS_FAILED, result(scenario)!!.status)
    }

    @Test
    fun uobAppIsChosenThenChargedInThatMode() {
        val options = gateway.options("order-redirect-3")
        launch(UobSelectionActivity::class.java, options, "uob_ezpay")
        click("UOB app")
        val payment = started()
        // The mode has to be asserted here: standIn answers app mode with a deeplink_url and any
        // other mode with a redirect_url, and both end in /uob.
        assertEquals(UobPaymentActivity.MODE_APP, payment.getStringExtra(UobPaymentActivity.EXTRA_MODE))

        launch<UobPaymentActivity>(payment)
        click("Pay now")
        assertTrue(started().getStringExtra(DeepLinkActivity.EXTRA_URL)!!.endsWith("/uob"))
    }

    @Test
    fun payLaterReturnsTheSettledResultAtOnceWithoutTheStatusScreen() {
        // With the status screen off, a settled answer is expected to end the flow with the result
        // at once.
        gateway.uiKitApi.uiKitSetting.showPaymentStatus = false
        val scenario = launch(PayLaterActivity::class.java, gateway.options("order-redirect-4"), "kredivo")
        click("Pay now")
        val deepLink = started()
        // No bank is sent, so standIn records the payment type itself.
        assertEquals("kredivo", gateway.standIn.paymentTypeOf("order-redirect-4"))
        answer(scenario, deepLink, UiKitConstants.STATUS_SUCCESS)
        assertEquals(UiKitConstants.STATUS_SUCCESS, result(scenario)!!.status)
    }

    @Test
    fun theDeepLinkScreenReturnsTheStatusWhenThePageFinishes() {
        val options = gateway.options("order-redirect-5")
        // The charge is made directly and settled before launch, so the screen only needs the
        // redirect URL, and the status it later reads is already settlement.
        val charge = TestGateway.await<TransactionResponse> { gateway.snapCore.pay(options.token, PaymentRequest("akulaku"), it) }
        gateway.standIn.settle("order-redirect-5")
        val scenario = launch(DeepLinkActivity::class.java, options, "akulaku") {
            putExtra(DeepLinkActivity.EXTRA_URL, charge.redirectUrl)
        }
        scenario.onActivity {
            val webView = findWebView(it.window.decorView)!!
            assertEquals(charge.redirectUrl, shadowOf(webView).lastLoadedUrl)
            // Simulates the WebView starting to load standIn's finish page, which is expected to
            // end the payment; the status read after that is the settled one.
            shadowOf(webView).webViewClient.onPageStarted(webView, gateway.standIn.finishUrl, null)
        }
        assertEquals(UiKitConstants.STATUS_SUCCESS, result(scenario)!!.status)
    }

    /**
     * Depth-first search of the view tree: returns the first WebView found, or null when there is
     * none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
