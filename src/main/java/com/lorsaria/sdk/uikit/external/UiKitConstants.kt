package com.lorsaria.sdk.uikit.external

object UiKitConstants {
    /** The key of the TransactionResult in the intent that the payment flow returns. */
    const val KEY_TRANSACTION_RESULT = "UiKitConstants.key_transaction_result"

    const val STATUS_SUCCESS = "success"
    const val STATUS_PENDING = "pending"
    const val STATUS_FAILED = "failed"
    const val STATUS_CANCELED = "canceled"
}
