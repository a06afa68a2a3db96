package com.lorsaria.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.content.IntentCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity

import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** A screen test: the stand-in, the compose rule, and the screens' intents and results. */
abstract class ScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val gateway = TestGateway()
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private val scenarios = mutableListOf<ActivityScenario<*>>()

    /** Screens left open would keep the compose rule from getting idle in the next test. */
    @After
    fun close() {
        scenarios.forEach { it.close() }
        gateway.close()
    }

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launchActivityForResult<A>(intent).also { scenarios += it }

    fun <A : Activity> launch(screen: Class<A>, options: PaymentOptions, paymentType: String? = null, extras: Intent.() -> Unit = {}) =
        launch<A>(PaymentActivity.paymentIntent(context, screen, options, paymentType).apply(extras))

    /** Waits until the text shows, then taps it (wherever the scrolling screen has it). */
    fun click(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodesWithTextExists(text, substring) }

    /** Runs the main looper (the gateway's answers) until condition holds. */
    fun <T : Any> idleUntil(condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The intent of the next screen that the screens start, waited for. */
    fun started(): Intent = idleUntil { shadowOf(context as Application).nextStartedActivity }

    /** The result of scenario's screen, once it has finished. */
    fun <A : Activity> result(scenario: ActivityScenario<A>): TransactionResult? {
        idleUntil { var finishing = true; runCatching { scenario.onActivity { finishing = it.isFinishing } }; finishing.takeIf { it } }
        return scenario.result.resultData?.let {
            IntentCompat.getParcelableExtra(it, UiKitConstants.KEY_TRANSACTION_RESULT, TransactionResult::class.java)
        }
    }

    fun options(intent: Intent) = IntentCompat.getParcelableExtra(intent, PaymentActivity.EXTRA_OPTIONS, PaymentOptions::class.java)!!
}

private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextExists(text: String, substring: Boolean) =
    onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
