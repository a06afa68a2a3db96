/*
 * Sends a bank-transfer charge through the shared charge, so the answer lands in transaction and a
 * failure in errorType; datetimeUtil is kept for the screen's countdown.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentParams
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil

internal class BankTransferDetailViewModel(snapCore: SnapCore, val datetimeUtil: DateTimeUtil) : PaymentViewModel(snapCore) {
    /** Asks the gateway for the virtual account (mandiri bill: the bill key) of bank. */
    fun chargeBankTransfer(snapToken: String, bank: String, email: String?) = charge(
        snapToken,
        PaymentRequest(BANK_TRANSFER, CustomerDetails(email = email), PaymentParams(bank = bank))
    )

    companion object {
        // Every request from chargeBankTransfer carries this type, while the bank itself travels
        // in PaymentParams.bank.
        const val BANK_TRANSFER = "bank_transfer"
    }
}
