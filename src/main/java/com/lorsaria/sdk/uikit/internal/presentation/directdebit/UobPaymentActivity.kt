/*
 * Shows the chosen mode and sends a UOB_EZPAY payment request carrying that mode through
 * RedirectPayButton. The mode comes from the launching intent's EXTRA_MODE.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentParams
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.base.RedirectPayButton
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

import javax.inject.Inject

/** Charges UOB EZPay in the chosen mode, then goes to the UOB app or web page. */
internal class UobPaymentActivity : PaymentActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[UobPaymentViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra falls back to MODE_WEB. Any value other than MODE_APP shows the web-mode
        // text, but the value itself is sent as it is.
        val mode = intent.getStringExtra(EXTRA_MODE) ?: MODE_WEB
        setContent {
            PaymentFrame(this, viewModel, stringResource(R.string.payment_uob_ezpay)) {
                Text(
                    stringResource(if (mode == MODE_APP) R.string.uob_mode_app else R.string.uob_mode_web),
                    style = SnapTypography.STYLES.snapTextBigRegular
                )
                RedirectPayButton(this@UobPaymentActivity, viewModel) {
                    // Always returns a request, so this button never holds the payment back.
                    PaymentRequest(UOB_EZPAY, CustomerDetails(email = options.customerDetails?.email), PaymentParams(mode = mode))
                }
            }
        }
    }

    /**
     * EXTRA_MODE is the intent key that UobSelectionActivity fills with MODE_APP or MODE_WEB.
     */
    companion object {
        const val UOB_EZPAY = "uob_ezpay"
        const val EXTRA_MODE = "uob.extra.mode"
        const val MODE_APP = "app"
        const val MODE_WEB = "web"
    }
}
