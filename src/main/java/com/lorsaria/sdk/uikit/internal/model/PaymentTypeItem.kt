/*
 * A Parcelable payment type, whose method is null when the caller omits it.
 */
package com.lorsaria.sdk.uikit.internal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PaymentTypeItem(val type: String, val method: String? = null) : Parcelable
