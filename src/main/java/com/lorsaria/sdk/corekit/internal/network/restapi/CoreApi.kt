/*
 * Describes the Core API call that turns card data or a saved token id into a card token, sent
 * with the client key as query parameters of a GET on token.
 */
package com.lorsaria.sdk.corekit.internal.network.restapi

import com.lorsaria.sdk.corekit.api.model.CardTokenResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CoreApi {
    /** Null parameters are left out of the query. */
    @GET("token")
    fun getCardToken(
        @Query("client_key") clientKey: String,
        @Query("card_number") cardNumber: String?,
        @Query("card_exp_month") cardExpMonth: String?,
        @Query("card_exp_year") cardExpYear: String?,
        @Query("card_cvv") cardCvv: String?,
        @Query("token_id") tokenId: String?
    ): Call<CardTokenResponse>
}
