/*
 * Declares the dependency graph the payment screens draw from, built from CoreModule and
 * UtilModule, with the application Context bound in through the builder. Each screen calls its
 * inject overload at the start of onCreate, before super.onCreate. That sets its @Inject fields,
 * such as viewModelFactory, before its lazy view model first reads them.
 */
package com.lorsaria.sdk.uikit.internal.di

import android.content.Context

import com.lorsaria.sdk.uikit.internal.di.viewmodel.UtilModule
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailActivity
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListActivity
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreActivity
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterActivity
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity

import dagger.BindsInstance
import dagger.Component

@Component(modules = [CoreModule::class, UtilModule::class])
internal interface UiKitComponent {
    /**
     * Each screen class has its own overload, because inject(this) only resolves for these exact
     * classes, so a new screen needs a line here.
     */
    fun inject(activity: BankTransferDetailActivity)
    fun inject(activity: WalletActivity)
    fun inject(activity: DeepLinkActivity)
    fun inject(activity: CreditCardActivity)
    fun inject(activity: DirectDebitActivity)
    fun inject(activity: UobPaymentActivity)
    fun inject(activity: UobSelectionActivity)
    fun inject(activity: PayLaterActivity)
    fun inject(activity: ConvenienceStoreActivity)
    fun inject(activity: SuccessScreenActivity)
    fun inject(activity: LoadingPaymentActivity)
    fun inject(activity: PaymentOptionActivity)
    fun inject(activity: BankTransferListActivity)

    /**
     * Dagger makes the component through this builder: give the Context first, then call build.
     */
    @Component.Builder
    interface Builder {
        // The Context given here is the one handed to anything in the graph that asks for a
        // Context; Dagger's build throws if this call was skipped.
        @BindsInstance
        fun applicationContext(context: Context): Builder

        fun build(): UiKitComponent
    }
}
