/*
 * Holds a promo name and two amounts, each a nullable string.
 */
package com.lorsaria.sdk.uikit.internal.model

internal data class CreditCardPromoInfo(
    val promoName: String?,
    val promoAmount: String?,
    val discountedAmount: String?
)
