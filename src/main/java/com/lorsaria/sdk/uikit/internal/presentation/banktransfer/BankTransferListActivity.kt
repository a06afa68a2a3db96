/*
 * Lists the banks the order allows, read from the EXTRA_METHODS list and filtered through
 * BankTransferListViewModel.banks. A tap opens BankTransferDetailActivity for that bank with the
 * same order options. Because the detail screen starts through launch, a result it returns is
 * handed straight back and this list finishes too.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel
import com.lorsaria.sdk.uikit.internal.view.SnapSingleIconListItem

import javax.inject.Inject

/** The banks to pay by transfer; a tap opens that bank's virtual account. */
internal class BankTransferListActivity : PaymentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[BankTransferListViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so no rows appear.
        val banks = viewModel.banks(intent.getStringArrayListExtra(PaymentOptionActivity.EXTRA_METHODS).orEmpty())
        setContent {
            // No onRetry is given, so an error card's retry button only clears the error.
            PaymentFrame(this, viewModel, stringResource(R.string.payment_bank_transfer)) {
                // Every bank that passes the filter needs an entry in BANK_ICONS, because getValue
                // throws NoSuchElementException for a missing key.
                banks.forEach { (bank, name) ->
                    SnapSingleIconListItem(
                        title = stringResource(name),
                        iconResId = PaymentOptionViewModel.BANK_ICONS.getValue(bank),
                        onClick = { launch(paymentIntent(this@BankTransferListActivity, BankTransferDetailActivity::class.java, options, bank)) }
                    )
                }
            }
        }
    }
}
