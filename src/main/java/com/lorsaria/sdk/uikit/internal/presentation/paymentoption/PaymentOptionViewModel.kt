/*
 * Turns the gateway's enabled payments into the rows of the payment option screen. Bank transfers
 * that have a known icon collapse into one row, placed where the first of them appears. Every
 * other type appears only when METHOD_TITLES has a title for it. The companion maps are also read
 * by the method screens for their titles.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paymentoption

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.EnabledPayment
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.internal.model.PaymentMethodItem
import com.lorsaria.sdk.uikit.internal.model.PaymentMethodList
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel

internal class PaymentOptionViewModel(snapCore: SnapCore) : PaymentViewModel(snapCore) {
    /**
     * One row per payment type, but the bank transfers (category bank_transfer) share one row whose
     * methods are the banks, in the order the options list them. Types this SDK has no screen for
     * are left out.
     */
    fun initiateList(enabledPayments: List<EnabledPayment>): PaymentMethodList {
        // Only bank types present in BANK_ICONS count, so getValue below always finds an icon.
        // Example: bank_transfer entries bca_va, mandiri_bill, bni_va give banks [bca_va, bni_va].
        val banks = enabledPayments.filter { it.category == BANK_TRANSFER && it.type in BANK_ICONS }.map { it.type }
        // mapNotNull drops each null, including a non-bank type missing from METHOD_TITLES.
        val rows = enabledPayments.mapNotNull { payment ->
            when {
                // The row is emitted only at the first qualifying bank's position. Each other
                // bank_transfer entry, including any not in BANK_ICONS, yields null.
                payment.category == BANK_TRANSFER -> if (payment.type == banks.firstOrNull()) {
                    PaymentMethodItem(BANK_TRANSFER, R.string.payment_bank_transfer, banks, banks.map { BANK_ICONS.getValue(it) })
                } else {
                    null
                }
                else -> METHOD_TITLES[payment.type]?.let { PaymentMethodItem(payment.type, it, icons = emptyList()) }
            }
        }
        return PaymentMethodList(rows)
    }

    companion object {
        const val BANK_TRANSFER = "bank_transfer"

        /**
         * Keys are the bank types accepted into the transfer row; the values become its icons, in
         * the same order as banks.
         */
        val BANK_ICONS = mapOf(
            "bca_va" to R.drawable.ic_outline_bca_40,
            "bni_va" to R.drawable.ic_outline_bni_40,
            "bri_va" to R.drawable.ic_outline_bri_40,
            "permata_va" to R.drawable.ic_outline_permata_40,
            "echannel" to R.drawable.ic_outline_mandiri_40
        )

        /**
         * Also acts as the allow-list: a non-bank type is shown only when it has an entry here.
         */
        val METHOD_TITLES = mapOf(
            "credit_card" to R.string.payment_credit_card,
            "gopay" to R.string.payment_gopay,
            "shopeepay" to R.string.payment_shopeepay,
            "bca_klikpay" to R.string.payment_bca_klikpay,
            "cimb_clicks" to R.string.payment_cimb_clicks,
            "bri_epay" to R.string.payment_bri_epay,
            "uob_ezpay" to R.string.payment_uob_ezpay,
            "akulaku" to R.string.payment_akulaku,
            "kredivo" to R.string.payment_kredivo,
            "indomaret" to R.string.payment_indomaret,
            "alfamart" to R.string.payment_alfamart
        )
    }
}
