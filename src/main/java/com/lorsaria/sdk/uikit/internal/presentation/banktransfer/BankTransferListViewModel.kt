/*
 * Turns the method list into bank rows, keeping the list's order and dropping types with no name.
 * For example, ["bni_va", "x", "echannel"] gives bni_va and echannel paired with their names.
 */
package com.lorsaria.sdk.uikit.internal.presentation.banktransfer

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel

internal class BankTransferListViewModel(snapCore: SnapCore) : PaymentViewModel(snapCore) {
    /** The banks of the bank-transfer row that this SDK can show, as (type, name). */
    fun banks(methods: List<String>) = methods.mapNotNull { bank -> BANK_NAMES[bank]?.let { bank to it } }

    companion object {
        /**
         * BankTransferDetailActivity also reads this map for its title.
         */
        val BANK_NAMES = mapOf(
            "bca_va" to R.string.bank_bca,
            "bni_va" to R.string.bank_bni,
            "bri_va" to R.string.bank_bri,
            "permata_va" to R.string.bank_permata,
            "echannel" to R.string.bank_mandiri_bill
        )
    }
}
