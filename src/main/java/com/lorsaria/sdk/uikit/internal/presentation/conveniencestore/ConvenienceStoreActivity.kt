/*
 * Charges a convenience-store payment once on first creation, then shows the payment code, its
 * barcode, the time left, the store's steps and a status check. The store title comes from
 * PaymentOptionViewModel.METHOD_TITLES by paymentType and is also the format argument of each
 * step.
 */
package com.lorsaria.sdk.uikit.internal.presentation.conveniencestore

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.CheckStatusButton
import com.lorsaria.sdk.uikit.internal.presentation.base.CopyableNumber
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.base.RemainingTime
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

import javax.inject.Inject

/** Indomaret and Alfamart: the payment code, its barcode and the steps at the store's till. */
internal class ConvenienceStoreActivity : PaymentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ConvenienceStoreViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Only on first creation, since a recreated screen gets back the same view model with its
        // transaction.
        if (savedInstanceState == null) charge()
        // Resolved once here; an unknown paymentType falls back to the payment_indomaret title.
        val store = getString(PaymentOptionViewModel.METHOD_TITLES[paymentType] ?: R.string.payment_indomaret)
        setContent {
            PaymentFrame(this, viewModel, store, onRetry = ::charge) {
                // Everything below waits for a paymentCode, so an answer without one shows only
                // the frame.
                viewModel.transaction?.paymentCode?.let { code ->
                    CopyableNumber(stringResource(R.string.store_payment_code), code)
                    // Keyed on code, so the barcode is encoded once per code and not on every
                    // recomposition.
                    val barcode = remember(code) { viewModel.barcode(code).asImageBitmap() }
                    Image(barcode, contentDescription = code, modifier = Modifier.fillMaxWidth())
                    // The gateway's expiry wins, with the order's expiry as the fallback.
                    RemainingTime(viewModel.datetimeUtil, viewModel.transaction?.expiryTime ?: options.expiryTime)
                    listOf(R.string.store_step_1, R.string.store_step_2, R.string.store_step_3).forEachIndexed { index, step ->
                        Text("${index + 1}. " + stringResource(step, store), style = SnapTypography.STYLES.snapTextSmallRegular)
                    }
                    CheckStatusButton(this@ConvenienceStoreActivity, viewModel)
                }
            }
        }
    }

    /**
     * Sends the token, paymentType and optional email; the frame's retry calls this same function.
     */
    private fun charge() = viewModel.chargeStore(options.token, paymentType, options.customerDetails?.email)
}
