package com.lorsaria.sdk.uikit.internal.presentation.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.callback.Callback
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.SnapError
import com.lorsaria.sdk.corekit.api.model.TransactionResponse
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard

/** What the payment screens share: the charge, the status check and the error to show. */
internal open class PaymentViewModel(protected val snapCore: SnapCore) : ViewModel() {
    /** The answer of the charge. */
    var transaction by mutableStateOf<TransactionResponse?>(null)

    /** The ErrorCard type to show, or null. */
    var errorType by mutableStateOf<Int?>(null)

    var loading by mutableStateOf(false)

    fun charge(snapToken: String, request: PaymentRequest, onCharged: (TransactionResponse) -> Unit = {}) {
        snapCore.pay(snapToken, request, callback {
            transaction = it
            onCharged(it)
        })
    }

    fun checkStatus(snapToken: String, onStatus: (TransactionResponse) -> Unit) {
        snapCore.getTransactionStatus(snapToken, callback(onSuccess = onStatus))
    }

    /** A callback that clears loading, and shows the error type that errorTypeOf gives a failure. */
    protected fun <T> callback(errorTypeOf: (SnapError) -> Int? = Companion::errorTypeOf, onSuccess: (T) -> Unit): Callback<T> {
        loading = true
        return object : Callback<T> {
            override fun onSuccess(result: T) {
                loading = false
                onSuccess(result)
            }

            override fun onError(error: SnapError) {
                loading = false
                errorType = errorTypeOf(error)
            }
        }
    }

    companion object {
        fun errorTypeOf(error: SnapError) =
            if (error.httpStatus in 400..499) ErrorCard.ERROR_4XX else ErrorCard.ERROR_GENERIC_FAILURE
    }
}
