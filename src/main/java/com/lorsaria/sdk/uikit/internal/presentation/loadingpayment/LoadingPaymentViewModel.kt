/*
 * Resolves payment options either from a token or from a checkout request, whose reply supplies
 * the token for a second call.
 */
package com.lorsaria.sdk.uikit.internal.presentation.loadingpayment

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel

internal class LoadingPaymentViewModel(snapCore: SnapCore) : PaymentViewModel(snapCore) {
    /** Loads the options of snapToken for onLoaded; without a token, checks the order out first. */
    fun load(snapToken: String?, checkoutRequest: CheckoutRequest?, onLoaded: (PaymentOptions) -> Unit) {
        // The token takes priority, so checkoutRequest is ignored when both are given.
        if (snapToken != null) {
            snapCore.getPaymentOption(snapToken, callback(onSuccess = onLoaded))
        } else if (checkoutRequest != null) {
            // Recurses with the returned token and a null request, so the second pass takes the
            // token branch; a null token becomes an empty string and is still requested.
            snapCore.checkout(checkoutRequest, callback { load(it.token.orEmpty(), null, onLoaded) })
        }
    }
}
