package com.lorsaria.sdk.corekit.api.callback

import com.lorsaria.sdk.corekit.api.model.SnapError

/** The answer of one SnapCore call, given on the main thread. */
interface Callback<T> {
    fun onSuccess(result: T)
    fun onError(error: SnapError)
}
