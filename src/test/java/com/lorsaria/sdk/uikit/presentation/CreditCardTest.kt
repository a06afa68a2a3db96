/*
 * Exercises the card screen against standIn: a new card through 3-D Secure, paying with and
 * removing a saved card, a promo picked by the card's BIN, bank points, declined charges, and
 * cards refused before the charge. The helpers launch one order per test, type into a field once
 * its label shows, and read back the payment_params of the order's last charge as standIn recorded
 * it.
 */
package com.lorsaria.sdk.uikit.presentation

import android.app.Activity
import android.content.Intent

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.google.gson.JsonParser
import com.lorsaria.sdk.ScreenTest
import com.lorsaria.sdk.TestGateway.Companion.await
import com.lorsaria.sdk.corekit.api.model.CardTokenRequest
import com.lorsaria.sdk.corekit.core.UIKitCustomSetting
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentParams
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.model.PromoData
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity
import com.lorsaria.sdk.uikit.internal.view.CardItemState
import com.lorsaria.sdk.uikit.internal.view.SnapPromoListRadioButton

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CreditCardTest : ScreenTest() {
    /**
     * Passes the Luhn check standIn applies: doubling every second digit from the right gives a
     * sum of 40. Its first six digits, 481111, are the BIN that promo p1 lists.
     */
    private val goodCard = "4811111111111114"

    private fun launchCard(orderId: String) = launch(CreditCardActivity::class.java, gateway.options(orderId), "credit_card")

    private fun type(label: String, text: String) {
        waitFor(label)
        compose.onNodeWithText(label).performTextInput(text)
    }

    /**
     * The CVV 123 fits standIn's rule of three or four digits.
     */
    private fun fillNewCard(number: String = goodCard) {
        type("Card number", number)
        type("Expiry (MM/YY)", "1299")
        type("CVV", "123")
    }

    /**
     * Throws if standIn recorded no charge for the order; only the last pay request of each order
     * is kept.
     */
    private fun params(orderId: String) = gateway.standIn.charges[orderId]!!.getAsJsonObject("payment_params")

    @Test
    fun aNewCardPaysThrough3dSecureThenTheSettledStatus() {
        // With save card ticked by default, the charge is expected to carry save_card true, which
        // is checked once the charge is made.
        UIKitCustomSetting().setSaveCardChecked(true)
        val scenario = launchCard("order-card-1")
        fillNewCard()
        compose.onNodeWithText("VISA").assertExists()
        click("Pay now")
        val secure = started()
        // standIn answers a card charge with a redirect_url ending in /3ds, and the card screen is
        // expected to open it in the deep-link screen.
        assertTrue(secure.getStringExtra(DeepLinkActivity.EXTRA_URL)!!.endsWith("/3ds"))
        assertTrue(params("order-card-1")["save_card"].asBoolean)
        val paid = TransactionResult(UiKitConstants.STATUS_SUCCESS, "id", "credit_card")
        // Hands the 3-D Secure screen's success back to the card screen as its activity result;
        // the card screen should then open the success screen.
        scenario.onActivity {
            shadowOf(it).receiveResult(secure, Activity.RESULT_OK, Intent().putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, paid))
        }
        assertEquals(SuccessScreenActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aSavedCardPaysWithItsCvvAndCanBeRemoved() {
        // Seeds a saved card outside the UI: tokenize (expiry 2099 passes the date check), then
        // pay order-card-2 with saveCard. standIn files the card under the email in order-card-2's
        // own customer details, not the request's, so it appears for order-card-3 only because
        // both orders share that email.
        val first = gateway.options("order-card-2")
        val token = await { gateway.snapCore.getCardToken(CardTokenRequest(goodCard, "12", "2099", "123"), it) }.tokenId
        await<TransactionResponse> {
            gateway.snapCore.pay(first.token, PaymentRequest("credit_card", CustomerDetails(email = "ani@example.com"), PaymentParams(cardToken = token, saveCard = true)), it)
        }
        launchCard("order-card-3")
        // With the saved card offered, only its CVV is typed, and the charge must name a
        // card_token.
        type("CVV", "123")
        click("Pay now")
        started()
        assertTrue(params("order-card-3").has("card_token"))

        // Removing sends a delete for the saved token; standIn drops the entry with that masked
        // card, the form falls back to entering a new card, and a fresh order's options list no
        // saved tokens.
        click("Delete")
        click("Remove")
        waitFor("Card number")
        assertTrue(gateway.options("order-card-4").creditCard!!.savedTokens!!.isEmpty())
    }

    @Test
    fun aPromoTheCardMatchesIsChosenAndNamedInTheCharge() {
        // Only p1's BIN 481111 matches goodCard, so p2 is marked unusable and p1 is chosen. A
        // discounted amount of 25000 shown as Rp5.000 off implies an order total of Rp30.000.
        gateway.standIn.promos = JsonParser.parseString(
            """[{"id":"p1","name":"Promo BNI","discounted_gross_amount":25000,"bins":["481111"]},
                {"id":"p2","name":"Promo Mandiri","discounted_gross_amount":20000,"bins":["521111"]}]"""
        ).asJsonArray
        launchCard("order-card-5")
        fillNewCard()
        waitFor("This card can't use this promo.")
        waitFor("Promo BNI: Rp5.000 off, you pay Rp25.000")
        click("Pay now")
        started()
        assertEquals("p1", params("order-card-5")["promo_id"].asString)
    }

    @Test
    fun aPromoListWithNoPromoLeftEnabledStillShows() {
        // Renders two promo lists straight into the activity: the first list's only promo starts
        // disabled, the second's is disabled after the first frame, and the second list must still
        // show its promo.
        val ineligible = PromoData("p1", "Promo BNI", "-Rp5.000", mutableStateOf(false))
        val chosen = PromoData("p2", "Promo Mandiri", "-Rp10.000")
        launchCard("order-card-8").onActivity {
            it.setContent {
                Column {
                    SnapPromoListRadioButton(listOf(ineligible), CardItemState(), mutableStateOf(false), allowRetry = true) {}
                    SnapPromoListRadioButton(listOf(chosen), CardItemState(), mutableStateOf(false), allowRetry = true) {}
                }
            }
        }
        waitFor("Promo BNI")
        chosen.enabled.value = false
        compose.waitForIdle()
        compose.onNodeWithText("Promo Mandiri").assertExists()
    }

    @Test
    fun bankPointsAreAskedAfterTheTokenAndRedeemedInTheCharge() {
        // With a balance of 10000 against the Rp30.000 total, the points step shows Rp10.000 and
        // offers Pay Rp20.000, and the charge redeems the full 10000.
        gateway.standIn.pointBalance = 10000.0
        launchCard("order-card-6")
        fillNewCard()
        // Points are chosen before paying, but the balance is only asked for once Pay now has
        // produced a card token.
        click("Pay with bank points")
        click("Pay now")
        waitFor("Your points: Rp10.000")
        click("Pay Rp20.000")
        started()
        assertEquals(10000.0, params("order-card-6")["point"].asDouble, 0.0)
    }

    @Test
    fun aDeniedChargeMarksTheNumberUntilItIsEditedAndThirdRefusalIsTooMany() {
        launchCard("order-card-7")
        fillNewCard()
        // standIn answers a denied charge with HTTP 200, status_code 202 and transaction_status
        // deny, then clears the flag, so each denial must be armed again.
        gateway.standIn.denyNextCharge("order-card-7")
        click("Pay now")
        waitFor("The card was declined", substring = true)
        compose.onNodeWithText("Card number not valid").assertExists()
        compose.onNodeWithText("Card number").performTextClearance()
        // Clearing the number must remove the decline message; waitUntil polls until no node
        // contains that text.
        compose.waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasText("The card was declined", true)).fetchSemanticsNodes().isEmpty() }
        type("Card number", goodCard)
        // Two more denials make three in all, after which the screen is expected to refuse further
        // tries.
        repeat(2) {
            gateway.standIn.denyNextCharge("order-card-7")
            click("Pay now")
            waitFor("The card was declined", substring = true)
        }
        waitFor("Too many tries")
    }

    @Test
    fun aRefusedCardShowsTheInvalidCardErrorAndALocallyBadNumberIsNotSent() {
        launchCard("order-card-8")
        // Ends in 5 instead of 4, so the Luhn sum is 41 and the screen is expected to reject the
        // number locally without sending it.
        fillNewCard("4811111111111115")
        click("Pay now")
        waitFor("Card number not valid")
        compose.onNodeWithText("Card number").performTextClearance()
        type("Card number", goodCard)
        // standIn fails whatever request comes next, here the card token request, so no charge is
        // ever recorded for this order, as the last line checks.
        gateway.standIn.failNextWith = 400
        click("Pay now")
        click("Back to card details")
        compose.waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasText("Card not valid")).fetchSemanticsNodes().isEmpty() }
        assertTrue(gateway.standIn.charges["order-card-8"] == null)
    }
}
