/*
 * Wraps a list of payment method items, but unlike them it is not Parcelable.
 */
package com.lorsaria.sdk.uikit.internal.model

internal data class PaymentMethodList(val paymentMethods: List<PaymentMethodItem>)
