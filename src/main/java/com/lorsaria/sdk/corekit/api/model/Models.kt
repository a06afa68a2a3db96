package com.lorsaria.sdk.corekit.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// The gateway's requests and answers. Gson names the fields in snake_case; every field has a
// default so that Gson builds them through the no-argument constructor.

@Parcelize
data class ItemDetails(
    val id: String? = null,
    val name: String? = null,
    val price: Double = 0.0,
    val quantity: Int = 0
) : Parcelable

@Parcelize
data class TransactionResult(
    val status: String,
    val transactionId: String? = null,
    val paymentType: String? = null
) : Parcelable

@Parcelize
data class TransactionDetails(val orderId: String = "", val grossAmount: Double = 0.0) : Parcelable

@Parcelize
data class CustomerDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null
) : Parcelable

@Parcelize
data class SavedToken(val token: String? = null, val maskedCard: String? = null) : Parcelable

@Parcelize
data class CreditCard(val saveCard: Boolean? = null, val savedTokens: List<SavedToken>? = null) : Parcelable

@Parcelize
data class EnabledPayment(val type: String = "", val category: String? = null) : Parcelable

@Parcelize
data class Promo(
    val id: String? = null,
    val name: String? = null,
    val discountedGrossAmount: Double? = null,
    val bins: List<String>? = null
) : Parcelable

/** The Snap answer for a token: the order and what it may be paid with. */
@Parcelize
data class PaymentOptions(
    val token: String = "",
    val transactionDetails: TransactionDetails? = null,
    val customerDetails: CustomerDetails? = null,
    val itemDetails: List<ItemDetails>? = null,
    val enabledPayments: List<EnabledPayment>? = null,
    val creditCard: CreditCard? = null,
    val promos: List<Promo>? = null,
    val expiryTime: String? = null
) : Parcelable

data class CheckoutRequest(
    val transactionDetails: TransactionDetails,
    val customerDetails: CustomerDetails? = null,
    val itemDetails: List<ItemDetails>? = null
)

data class CheckoutResponse(val token: String? = null)

/** A new card (number, expiry, CVV) or a saved one (tokenId and CVV). */
data class CardTokenRequest(
    val cardNumber: String? = null,
    val cardExpMonth: String? = null,
    val cardExpYear: String? = null,
    val cardCvv: String? = null,
    val tokenId: String? = null
)

data class CardTokenResponse(
    val statusCode: String? = null,
    val statusMessage: String? = null,
    val tokenId: String? = null,
    val bank: String? = null
)

data class PaymentParams(
    val bank: String? = null,
    val cardToken: String? = null,
    val saveCard: Boolean? = null,
    val point: Double? = null,
    val promoId: String? = null,
    val mode: String? = null,
    val userId: String? = null
)

data class PaymentRequest(
    val paymentType: String,
    val customerDetails: CustomerDetails? = null,
    val paymentParams: PaymentParams? = null
)

/** The answer of a charge and of a status request; each type fills the fields it shows. */
@Parcelize
data class TransactionResponse(
    val statusCode: String? = null,
    val transactionStatus: String? = null,
    val transactionId: String? = null,
    val orderId: String? = null,
    val grossAmount: Double? = null,
    val paymentType: String? = null,
    val expiryTime: String? = null,
    val vaNumber: String? = null,
    val billKey: String? = null,
    val billerCode: String? = null,
    val paymentCode: String? = null,
    val redirectUrl: String? = null,
    val deeplinkUrl: String? = null
) : Parcelable

data class PointResponse(val pointBalanceAmount: Double? = null)

data class StatusResponse(val statusCode: String? = null, val statusMessage: String? = null)

/**
 * Every failure of a call: httpStatus is the HTTP status the gateway answered, or null when it
 * could not be reached.
 */
class SnapError(val httpStatus: Int?, message: String?, cause: Throwable? = null) : Exception(message, cause)
