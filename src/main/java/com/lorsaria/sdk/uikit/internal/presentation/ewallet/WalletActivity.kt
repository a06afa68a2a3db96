/*
 * Charges an e-wallet payment as soon as the screen is created, then shows the transaction's time
 * left, a button that opens its deep link, and a status check. The view model is injected before
 * anything reads it. The content inside PaymentFrame is drawn only when viewModel.transaction is
 * non-null. A retry from the frame runs the same charge function used at creation.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.CheckStatusButton
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.base.RemainingTime
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel
import com.lorsaria.sdk.uikit.internal.view.SnapButton

import javax.inject.Inject

/** GoPay and ShopeePay: charges, then opens the wallet's deep link. */
internal class WalletActivity : PaymentActivity() {
    @Inject
    lateinit var viewModel: WalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModel is set before charge() below reads
        // it; reading the lateinit earlier would throw.
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, with or without saved state.
        charge()
        // Types missing from METHOD_TITLES fall back to the GoPay title: shopeepay gets its own
        // string, while an unlisted type gets payment_gopay.
        val title = getString(PaymentOptionViewModel.METHOD_TITLES[paymentType] ?: R.string.payment_gopay)
        setContent {
            PaymentFrame(this, viewModel, title, onRetry = ::charge) {
                // While transaction is null, nothing inside the frame is drawn by this block.
                viewModel.transaction?.let { transaction ->
                    RemainingTime(viewModel.datetimeUtil, transaction.expiryTime ?: options.expiryTime)
                    // The open button appears only when the transaction carries a deep link URL.
                    transaction.deeplinkUrl?.let { url ->
                        SnapButton(
                            text = stringResource(R.string.wallet_open, title),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { openDeepLink(url) }
                        )
                    }
                    CheckStatusButton(this@WalletActivity, viewModel)
                }
            }
        }
    }

    /**
     * A missing customer record gives a null email, which goes into the request as it is.
     */
    private fun charge() = viewModel.chargeWallet(options.token, paymentType, options.customerDetails?.email)
}
