/*
 * Lists the enabled payment methods under a collapsible order summary, and opens the matching
 * method screen when a row is tapped. onCreate builds the data once from options: rows from
 * PaymentOptionViewModel.initiateList, item totals and a customer summary. The Compose content
 * only renders them and keeps the expanded flag. A tap maps the row's type to an activity class
 * and launches it with the options, the type and the row's methods list. Back ends the flow with
 * RESULT_CANCELED and a canceled TransactionResult.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paymentoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.external.UiKitConstants
import com.lorsaria.sdk.uikit.internal.model.CustomerInfo
import com.lorsaria.sdk.uikit.internal.model.ItemInfo
import com.lorsaria.sdk.uikit.internal.model.PaymentMethodItem
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreActivity
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterActivity
import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.SnapMultiIconListItem
import com.lorsaria.sdk.uikit.internal.view.SnapOrderDetailContent
import com.lorsaria.sdk.uikit.internal.view.SnapOrderTotal
import com.lorsaria.sdk.uikit.internal.view.SnapOverlayExpandingBox
import com.lorsaria.sdk.uikit.internal.view.formatAmount

import javax.inject.Inject

/** The order summary and the payment methods; hands every method screen's result back. */
internal class PaymentOptionActivity : PaymentActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[PaymentOptionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // This callback replaces the default back behaviour while the activity is started, so a
        // back press always returns a canceled result.
        onBackPressedDispatcher.addCallback(this) {
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(UiKitConstants.KEY_TRANSACTION_RESULT, TransactionResult(UiKitConstants.STATUS_CANCELED))
            )
            // setResult must come before finish for the caller to receive the canceled result.
            finish()
        }
        // Missing enabled payments give an empty list, so no rows are shown.
        val methods = viewModel.initiateList(options.enabledPayments.orEmpty()).paymentMethods
        // Missing items give an empty list, and a missing gross amount gives 0.0.
        val itemInfo = ItemInfo(options.itemDetails.orEmpty(), options.transactionDetails?.grossAmount ?: 0.0)
        val customerInfo = options.customerDetails?.let {
            // The name joins the non-null parts with a space, so a first name alone gives just
            // that name and no names give "". A missing phone becomes "", a missing email becomes
            // an empty list, and no customer record at all gives null.
            CustomerInfo(listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.phone.orEmpty(), listOfNotNull(it.email))
        }
        setContent {
            // The summary starts collapsed; remember keeps the flag across recompositions but not
            // across recreation.
            var isExpanded by remember { mutableStateOf(false) }
            SnapOverlayExpandingBox(
                isExpanded = isExpanded,
                mainContent = {
                    SnapOrderTotal(formatAmount(itemInfo.totalAmount), options.transactionDetails?.orderId.orEmpty(), isExpanded) {
                        // Each tap on the total toggles the detail panel open or shut.
                        isExpanded = !isExpanded
                    }
                },
                expandingContent = { SnapOrderDetailContent(itemInfo, customerInfo) },
                followingContent = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SnapColors.getARGBColor(SnapColors.backgroundFillPrimary))
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                    ) {
                        // Rows keep the order initiateList produced, so the bank-transfer row sits
                        // where its first bank was listed.
                        methods.forEach { method ->
                            SnapMultiIconListItem(
                                title = stringResource(method.titleId),
                                iconList = method.icons,
                                creditCard = options.creditCard,
                                paymentType = method.type,
                                onClick = { open(method) }
                            )
                        }
                    }
                }
            )
        }
    }

    private fun open(method: PaymentMethodItem) {
        // Unmatched types fall to ConvenienceStoreActivity; of the titled types, that covers
        // indomaret and alfamart.
        val screen = when (method.type) {
            PaymentOptionViewModel.BANK_TRANSFER -> BankTransferListActivity::class.java
            "credit_card" -> CreditCardActivity::class.java
            "gopay", "shopeepay" -> WalletActivity::class.java
            "bca_klikpay", "cimb_clicks", "bri_epay" -> DirectDebitActivity::class.java
            "uob_ezpay" -> UobSelectionActivity::class.java
            "akulaku", "kredivo" -> PayLaterActivity::class.java
            else -> ConvenienceStoreActivity::class.java
        }
        // For the bank-transfer row, methods are the bank types, e.g. [bca_va, bni_va]; other rows
        // carry whatever PaymentMethodItem defaults to, as initiateList passes none.
        launch(
            paymentIntent(this, screen, options, method.type)
                .putStringArrayListExtra(EXTRA_METHODS, ArrayList(method.methods))
        )
    }

    companion object {
        /**
         * Public so that the launched method screens can read the list under this key.
         */
        const val EXTRA_METHODS = "payment.extra.methods"
    }
}
