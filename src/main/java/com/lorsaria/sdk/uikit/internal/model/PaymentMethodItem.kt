/*
 * One Parcelable payment method entry, with a title from string resources and a list of icons.
 */
package com.lorsaria.sdk.uikit.internal.model

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PaymentMethodItem(
        val type: String,
        @StringRes val titleId: Int,
        val methods: List<String> = emptyList(),
        val icons: List<Int>
) : Parcelable
