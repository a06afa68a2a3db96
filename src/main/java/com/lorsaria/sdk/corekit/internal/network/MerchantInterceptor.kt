package com.lorsaria.sdk.corekit.internal.network

import okhttp3.Interceptor
import okhttp3.Response

/** Names the merchant, by its client key, to the merchant's own server. */
class MerchantInterceptor(private val clientKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Merchant-Client-Key", clientKey).build())
}
