/*
 * Sends a payment whose type is the given store string, with the shopper's email, and turns a
 * payment code into a barcode bitmap. The bitmap size comes from the two constants in the
 * companion object.
 */
package com.lorsaria.sdk.uikit.internal.presentation.conveniencestore

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard
import com.lorsaria.sdk.uikit.internal.util.BarcodeEncoder
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil

internal class ConvenienceStoreViewModel(
    snapCore: SnapCore,
    val datetimeUtil: DateTimeUtil,
    val errorCard: ErrorCard,
    private val barcodeEncoder: BarcodeEncoder
) : PaymentViewModel(snapCore) {
    /**
     * The store string is the request's payment type. A null email still sends a CustomerDetails,
     * only without an email.
     */
    fun chargeStore(snapToken: String, store: String, email: String?) =
        charge(snapToken, PaymentRequest(store, CustomerDetails(email = email)))

    /**
     * Every code is drawn at the same BARCODE_WIDTH by BARCODE_HEIGHT, whatever its length.
     */
    fun barcode(paymentCode: String) = barcodeEncoder.encodeAsBitmap(paymentCode, BARCODE_WIDTH, BARCODE_HEIGHT)

    companion object {
        const val BARCODE_WIDTH = 600
        const val BARCODE_HEIGHT = 160
    }
}
