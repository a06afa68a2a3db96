/*
 * Charges a bank transfer once when the screen is first created, then shows the number to pay
 * into, the time left, the bank options and a status check. These appear once the answer is in the
 * view model. paymentType names the bank, picks the title through
 * BankTransferListViewModel.BANK_NAMES and picks the code other banks ask for through BANK_CODES.
 * A failed charge shows the frame's error card, and its retry runs charge again.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.CheckStatusButton
import com.lorsaria.sdk.uikit.internal.presentation.base.CopyableNumber
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.base.RemainingTime

import javax.inject.Inject

/** Charges the chosen bank, then shows its virtual account and how to pay it. */
internal class BankTransferDetailActivity : PaymentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[BankTransferDetailViewModel::class.java] }

    /** Per bank, its ways to pay: the title of each and its steps. */
    val paymentInstruction: Map<String, List<Pair<Int, List<Int>>>> by lazy {
        val atm = listOf(R.string.va_step_atm_1, R.string.va_step_atm_2, R.string.va_step_atm_3)
        val mobile = listOf(R.string.va_step_mobile_1, R.string.va_step_mobile_2, R.string.va_step_atm_3)
        val otherBank = listOf(R.string.va_step_other_1, R.string.va_step_other_2, R.string.va_step_other_3)
        val vaOptions = listOf(
            R.string.va_option_atm to atm,
            R.string.va_option_mobile to mobile,
            R.string.va_option_other_bank to otherBank
        )
        // The four virtual-account types share vaOptions; echannel has only two ways, ATM and
        // mobile, and they use bill steps instead.
        mapOf(
            "bca_va" to vaOptions,
            "bni_va" to vaOptions,
            "bri_va" to vaOptions,
            "permata_va" to vaOptions,
            "echannel" to listOf(
                R.string.va_option_atm to listOf(R.string.bill_step_1, R.string.bill_step_2, R.string.bill_step_3),
                R.string.va_option_mobile to listOf(R.string.va_step_mobile_1, R.string.bill_step_2, R.string.bill_step_3)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first, since the lazy viewModel needs viewModelFactory set before charge
        // or the content touches it.
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Only on first creation: after a recreation, ViewModelProvider hands back the same view
        // model, which still holds transaction, so no second charge is sent.
        if (savedInstanceState == null) charge()
        val bankName = BankTransferListViewModel.BANK_NAMES[paymentType] ?: R.string.payment_bank_transfer
        setContent {
            // Kept as State so readers such as BankTransferDetailExpandedContent recompose when it
            // changes; an unknown paymentType starts it empty.
            val destinationBankCode = remember { mutableStateOf(BANK_CODES[paymentType].orEmpty()) }
            PaymentFrame(this, viewModel, stringResource(bankName), onRetry = ::charge) {
                viewModel.transaction?.let { transaction ->
                    if (transaction.billKey != null) {
                        // A bill key means the answer is a bill payment, paid with biller code
                        // plus bill key instead of a virtual-account number.
                        CopyableNumber(stringResource(R.string.payment_biller_code), transaction.billerCode.orEmpty())
                        CopyableNumber(stringResource(R.string.payment_bill_key), transaction.billKey)
                    } else {
                        CopyableNumber(stringResource(R.string.payment_va_number), transaction.vaNumber.orEmpty())
                    }
                    // The gateway's expiry wins, and the order's own expiry is the fallback when
                    // the answer has none.
                    RemainingTime(viewModel.datetimeUtil, transaction.expiryTime ?: options.expiryTime)
                    BankTransferBankOptionsContent(this@BankTransferDetailActivity, paymentType, destinationBankCode)()
                    CheckStatusButton(this@BankTransferDetailActivity, viewModel)
                }
            }
        }
    }

    /**
     * The payment type goes out as the bank; email may be null.
     */
    private fun charge() = viewModel.chargeBankTransfer(options.token, paymentType, options.customerDetails?.email)

    companion object {
        /** The code another bank's transfer menu asks for. */
        val BANK_CODES = mapOf(
            "bca_va" to "014",
            "bni_va" to "009",
            "bri_va" to "002",
            "permata_va" to "013",
            "echannel" to "008"
        )
    }
}
