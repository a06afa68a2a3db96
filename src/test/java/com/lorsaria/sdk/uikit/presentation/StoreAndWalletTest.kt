/*
 * Checks the convenience-store screen (payment code, barcode, steps, expiry, settled status) and
 * the e-wallet screen (charge, deep link, pending status). It also checks that a screen's injected
 * view-model factory builds the wallet view model.
 */
package com.lorsaria.sdk.uikit.presentation

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.ScreenTest
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletViewModel
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoreAndWalletTest : ScreenTest() {
    @Test
    fun aStoreShowsItsPaymentCodeBarcodeAndStepsThenTheSettledPayment() {
        launch(ConvenienceStoreActivity::class.java, gateway.options("order-store-1"), "indomaret")
        waitFor("Payment code")
        // Rebuilds standIn's code: IND, the first three letters of indomaret in upper case, then
        // the order ID's hash taken modulo 1_000_000_000 and zero-padded to ten digits. floorMod
        // keeps the value non-negative, so a hash of -7 gives 999999993 and the code
        // IND0999999993.
        val code = "IND" + "%010d".format(Math.floorMod("order-store-1".hashCode(), 1_000_000_000))
        compose.onNodeWithText(code).assertExists()
        // The barcode is expected to carry the same code as its content description.
        compose.onNodeWithContentDescription(code).assertExists()
        compose.onNodeWithText("Go to the nearest Indomaret store.", substring = true).assertExists()
        compose.onNodeWithText("Pay within", substring = true).assertExists()
        gateway.standIn.settle("order-store-1")
        click("Check payment status")
        assertEquals(SuccessScreenActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aWalletIsChargedThenOpensItsDeepLink() {
        launch(WalletActivity::class.java, gateway.options("order-store-2"), "gopay")
        click("Open GoPay")
        // standIn gives a gopay charge a deeplink_url ending in /gopay.
        assertTrue(started().getStringExtra(DeepLinkActivity.EXTRA_URL)!!.endsWith("/gopay"))
        compose.onNodeWithText("Pay within", substring = true).assertExists()
        click("Check payment status")
        // Nothing settles this order, so the status stays pending.
        waitFor("Payment not received yet", substring = true)
    }

    @Test
    fun aScreensViewModelFactoryMakesTheWalletViewModel() {
        // The activity is built by hand only so it can be injected; its factory must still create
        // a WalletViewModel.
        val factory = DeepLinkActivity().also { gateway.uiKitApi.uiKitComponent.inject(it) }.viewModelFactory
        assertTrue(factory.create(WalletViewModel::class.java) is WalletViewModel)
    }
}
