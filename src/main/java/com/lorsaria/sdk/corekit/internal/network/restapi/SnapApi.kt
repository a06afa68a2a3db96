/*
 * Describes the Snap calls, each on the transaction of one snap token: reading its payment options
 * and status, paying it, asking a card's bank points and deleting a saved card. The token and any
 * card value fill path segments, and Retrofit URL-encodes them.
 */
package com.lorsaria.sdk.corekit.internal.network.restapi

import com.lorsaria.sdk.corekit.api.model.PaymentOptions
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.corekit.api.model.PointResponse
import com.lorsaria.sdk.corekit.api.model.StatusResponse
import com.lorsaria.sdk.corekit.api.model.TransactionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SnapApi {
    @GET("v1/transactions/{token}")
    fun getPaymentOption(@Path("token") snapToken: String): Call<PaymentOptions>

    @POST("v1/transactions/{token}/pay")
    fun pay(@Path("token") snapToken: String, @Body request: PaymentRequest): Call<TransactionResponse>

    @GET("v1/transactions/{token}/status")
    fun getTransactionStatus(@Path("token") snapToken: String): Call<TransactionResponse>

    @GET("v1/transactions/{token}/point_inquiry/{card_token}")
    fun getBankPoint(@Path("token") snapToken: String, @Path("card_token") cardToken: String): Call<PointResponse>

    /**
     * The masked card fills one path segment; Retrofit encodes characters such as '/' in it rather
     * than splitting the path.
     */
    @DELETE("v1/transactions/{token}/saved_tokens/{masked_card}")
    fun deleteSavedCard(@Path("token") snapToken: String, @Path("masked_card") maskedCard: String): Call<StatusResponse>
}
