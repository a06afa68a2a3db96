/*
 * Lists the two UOB_EZPAY modes. A tap on either starts UobPaymentActivity with the same options
 * and payment type, plus the mode in EXTRA_MODE.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.view.SnapSingleIconListItem

import javax.inject.Inject

/** UOB EZPay through the UOB app or the UOB web page. */
internal class UobSelectionActivity : PaymentActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[UobSelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            PaymentFrame(this, viewModel, stringResource(R.string.payment_uob_ezpay)) {
                // The app entry comes first, then the web entry, both with the same icon.
                listOf(UobPaymentActivity.MODE_APP to R.string.uob_mode_app, UobPaymentActivity.MODE_WEB to R.string.uob_mode_web)
                    .forEach { (mode, title) ->
                        SnapSingleIconListItem(stringResource(title), R.drawable.ic_outline_uob_40) {
                            // The payment intent keeps options and paymentType, so the next screen
                            // charges the same transaction.
                            launch(
                                paymentIntent(this@UobSelectionActivity, UobPaymentActivity::class.java, options, paymentType)
                                    .putExtra(UobPaymentActivity.EXTRA_MODE, mode)
                            )
                        }
                    }
            }
        }
    }
}
