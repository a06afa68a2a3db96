package com.lorsaria.sdk

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.example.ExampleMerchantActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Runs the example as a shopper would: pays its order with GoPay and prints what it shows. */
@RunWith(AndroidJUnit4::class)
class ExampleMerchantTest : ScreenTest() {
    /** Opens the screen that parent started, lets use act on it, then hands its result to parent. */
    private fun <A : Activity> next(parent: ActivityScenario<*>, use: (ActivityScenario<A>) -> Unit) {
        // The launched screen gets exactly the intent the parent started. started waits up to ten
        // seconds for it.
        val intent = started()
        val screen = launch<A>(intent)
        use(screen)
        // This is read after use, so use must have made the screen finish. The result goes back
        // with the same intent, as onActivityResult would get it.
        val result = screen.result
        parent.onActivity { shadowOf(it).receiveResult(intent, result.resultCode, result.resultData) }
    }

    @Test
    fun theExamplePaysItsOrderAndShowsTheResult() {
        // Registers the example screen with the shadow package manager, so its intent resolves
        // when launched.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ExampleMerchantActivity::class.java))
        val merchant = launch<ExampleMerchantActivity>(
            Intent(context, ExampleMerchantActivity::class.java).putExtra(ExampleMerchantActivity.EXTRA_MERCHANT_URL, gateway.standIn.merchantUrl)
        )
        click("Pay Rp35.000")
        next<LoadingPaymentActivity>(merchant) { loading ->
            next<PaymentOptionActivity>(loading) { options ->
                click("GoPay")
                next<WalletActivity>(options) { wallet ->
                    waitFor("Open GoPay")
                    gateway.standIn.settle("example-order-1")
                    click("Check payment status")
                    next<SuccessScreenActivity>(wallet) { click("Back to merchant") }
                    // Waits for the wallet screen to finish before next reads its result.
                    result(wallet)
                }
            }
        }
        waitFor("Payment success:", substring = true)
        compose.onAllNodes(hasText("Payment success:", substring = true)).fetchSemanticsNodes()
            .forEach { println("The example shows: " + it.config[SemanticsProperties.Text].joinToString()) }
    }
}
