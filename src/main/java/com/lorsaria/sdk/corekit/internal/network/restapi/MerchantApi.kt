/*
 * Describes the merchant server's checkout call: the request goes as JSON in the body of a POST to
 * charge, and a snap token comes back.
 */
package com.lorsaria.sdk.corekit.internal.network.restapi

import com.lorsaria.sdk.corekit.api.model.CheckoutRequest
import com.lorsaria.sdk.corekit.api.model.CheckoutResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MerchantApi {
    @POST("charge")
    fun checkout(@Body request: CheckoutRequest): Call<CheckoutResponse>
}
