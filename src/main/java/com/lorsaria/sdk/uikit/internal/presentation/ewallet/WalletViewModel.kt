/*
 * Charges an e-wallet through the base charge call, sending the payment type with a customer
 * record that carries only the email, which may be null; datetimeUtil is held for the screen's
 * countdown.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil

internal class WalletViewModel(snapCore: SnapCore, val datetimeUtil: DateTimeUtil) : PaymentViewModel(snapCore) {
    fun chargeWallet(snapToken: String, paymentType: String, email: String?) =
        charge(snapToken, PaymentRequest(paymentType, CustomerDetails(email = email)))
}
