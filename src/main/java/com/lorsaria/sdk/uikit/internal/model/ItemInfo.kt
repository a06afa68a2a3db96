/*
 * Pairs item details with a total amount; nothing here checks that the total matches the items.
 */
package com.lorsaria.sdk.uikit.internal.model

import android.os.Parcelable

import com.lorsaria.sdk.corekit.api.model.ItemDetails

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ItemInfo(val itemDetails: List<ItemDetails>, val totalAmount: Double) : Parcelable
