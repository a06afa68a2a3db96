/*
 * Shows a pay-later method inside the shared payment frame with a single redirect pay button. The
 * button receives a lambda that builds the PaymentRequest, with the payment type and the
 * customer's email, instead of a ready request. Unlike the wallet screen, nothing is charged on
 * creation.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paylater

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.base.RedirectPayButton
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel

import javax.inject.Inject

/** Akulaku and Kredivo, paid on the lender's page. */
internal class PayLaterActivity : PaymentActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * This is lazy because vmFactory is set only by the injection in onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[PayLaterViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, since viewModel reads vmFactory.
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            // Types missing from METHOD_TITLES fall back to the Akulaku title.
            PaymentFrame(this, viewModel, stringResource(PaymentOptionViewModel.METHOD_TITLES[paymentType] ?: R.string.payment_akulaku)) {
                RedirectPayButton(this@PayLaterActivity, viewModel) {
                    // A missing customer record gives a null email.
                    PaymentRequest(paymentType, CustomerDetails(email = options.customerDetails?.email))
                }
            }
        }
    }
}
