package com.lorsaria.sdk.uikit.external

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.ItemDetails
import com.lorsaria.sdk.corekit.api.model.TransactionDetails
import com.lorsaria.sdk.uikit.internal.di.DaggerUiKitComponent
import com.lorsaria.sdk.uikit.internal.di.UiKitComponent
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity

/**
 * The start of the payment screens for a merchant app. Build it once; the result of a flow comes
 * back to the launcher as a TransactionResult under UiKitConstants.KEY_TRANSACTION_RESULT.
 */
class UiKitApi private constructor(internal val uiKitComponent: UiKitComponent) {
    val uiKitSetting = UiKitSetting()

    /** Pays the transaction of a snap token that the merchant already has. */
    fun startPaymentUiFlow(context: Context, launcher: ActivityResultLauncher<Intent>, snapToken: String) {
        launcher.launch(LoadingPaymentActivity.getIntent(context, snapToken = snapToken))
    }

    /** Checks the order out through the merchant's server first, then pays it. */
    fun startPaymentUiFlow(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        transactionDetails: TransactionDetails,
        customerDetails: CustomerDetails? = null,
        itemDetails: List<ItemDetails>? = null
    ) {
        launcher.launch(
            LoadingPaymentActivity.getIntent(
                context,
                transactionDetails = transactionDetails,
                customerDetails = customerDetails,
                itemDetails = itemDetails
            )
        )
    }

    class Builder {
        private val snapCoreBuilder = SnapCore.Builder()
        private lateinit var context: Context

        fun withContext(context: Context) = apply {
            this.context = context
            snapCoreBuilder.withContext(context)
        }

        fun withMerchantUrl(merchantUrl: String) = apply { snapCoreBuilder.withMerchantUrl(merchantUrl) }
        fun withMerchantClientKey(merchantClientKey: String) = apply { snapCoreBuilder.withMerchantClientKey(merchantClientKey) }
        fun enableLog(enableLog: Boolean) = apply { snapCoreBuilder.withEnableLog(enableLog) }

        /** Builds the SnapCore and the screens' component; the result is the default instance. */
        fun build(): UiKitApi {
            snapCoreBuilder.build()
            val component = DaggerUiKitComponent.builder().applicationContext(context.applicationContext).build()
            return UiKitApi(component).also { defaultInstance = it }
        }
    }

    companion object {
        @Volatile
        private var defaultInstance: UiKitApi? = null

        fun getDefaultInstance(): UiKitApi =
            defaultInstance ?: throw IllegalStateException("Build UiKitApi with UiKitApi.Builder first")
    }
}
