/*
 * Holds a mutable pair of amounts; as a data class, it gets value-based equality and copy.
 */
package com.lorsaria.sdk.uikit.internal.view

data class SnapPointRedeemDialogData(
    var total: Double,
    var pointBalanceAmount: Double
)
