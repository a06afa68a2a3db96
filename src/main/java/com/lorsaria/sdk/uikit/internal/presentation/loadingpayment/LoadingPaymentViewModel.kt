package com.lorsaria.sdk.uikit.internal.presentation.loadingpayment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel

internal class LoadingPaymentViewModel(snapCore: SnapCore) : PaymentViewModel(snapCore) {
    var paymentOptions by mutableStateOf<PaymentOptions?>(null)

    /** Loads the options of snapToken; without a token, checks the order out first. */
    fun load(snapToken: String?, checkoutRequest: CheckoutRequest?) {
        if (snapToken != null) {
            snapCore.getPaymentOption(snapToken, callback { paymentOptions = it })
        } else if (checkoutRequest != null) {
            snapCore.checkout(checkoutRequest, callback { load(it.token.orEmpty(), null) })
        }
    }
}
