package com.lorsaria.sdk.corekit.internal.network

import okhttp3.Interceptor
import okhttp3.Response

/** Tells the Snap API which SDK, and which version of it, makes the call. */
class SnapRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Source", "lorsaria-uikit-android")
                .header("X-Source-Version", SDK_VERSION)
                .build()
        )

    companion object {
        const val SDK_VERSION = "1.0.0"
    }
}
