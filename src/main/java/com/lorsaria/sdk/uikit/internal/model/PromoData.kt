package com.lorsaria.sdk.uikit.internal.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One row of the promo list; a promo with a null id is the "no promo" row. */
data class PromoData(
    val promoId: String?,
    val promoName: String,
    val discountAmount: String,
    val enabled: MutableState<Boolean> = mutableStateOf(true),
    var errorType: String? = null,
    val installmentTerm: List<String>? = null
)
