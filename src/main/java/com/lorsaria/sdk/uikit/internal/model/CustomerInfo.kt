/*
 * Customer name, phone and address lines, made Parcelable by @Parcelize so it can be passed in a
 * Bundle.
 */
package com.lorsaria.sdk.uikit.internal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomerInfo(
        val name: String,
        val phone: String,
        val addressLines: List<String>
) : Parcelable
