/*
 * Spreads a card token request, with the merchant's client key, into the query parameters of
 * CoreApi.getCardToken and returns the Call without running it.
 */
package com.lorsaria.sdk.corekit.internal.data.repository

import com.lorsaria.sdk.corekit.api.model.CardTokenRequest
import com.lorsaria.sdk.corekit.internal.network.restapi.CoreApi

class CoreApiRepository(private val coreApi: CoreApi) {
    fun getCardToken(clientKey: String, request: CardTokenRequest) = with(request) {
        coreApi.getCardToken(clientKey, cardNumber, cardExpMonth, cardExpYear, cardCvv, tokenId)
    }
}
