/*
 * Wraps MerchantApi so the use case gets an unexecuted Call that posts a checkout to the
 * merchant's server.
 */
package com.lorsaria.sdk.corekit.internal.data.repository

import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.internal.network.restapi.MerchantApi

class MerchantApiRepository(private val merchantApi: MerchantApi) {
    fun checkout(request: CheckoutRequest) = merchantApi.checkout(request)
}
