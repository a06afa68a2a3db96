/*
 * Shows a payment's final status inside the shared frame and returns that result when the user
 * leaves. The result is read once from the launching intent. Both a back press and the done button
 * finish with that same object, so the caller sees the same status either way.
 */
package com.lorsaria.sdk.uikit.internal.presentation.statusscreen

import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.TransactionResult
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.view.SnapButton
import com.lorsaria.sdk.uikit.internal.view.SnapTypography

import javax.inject.Inject

/** The paid transaction: its status, amount and order id; its button returns the result. */
internal class SuccessScreenActivity : PaymentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SuccessScreenViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        // When resultOf gives null, a plain "success" result is shown and returned.
        val result = resultOf(intent) ?: TransactionResult("success")
        // Back is taken over so that leaving this way still returns the result instead of doing
        // the default finish.
        onBackPressedDispatcher.addCallback(this) { finishWithResult(result) }
        setContent {
            PaymentFrame(this, viewModel, stringResource(R.string.payment_success_title)) {
                // The raw status string is inserted into the formatted resource text.
                Text(
                    stringResource(R.string.payment_success_status, result.status),
                    style = SnapTypography.STYLES.snapTextBigRegular
                )
                // Done returns exactly the result displayed above.
                SnapButton(
                    text = stringResource(R.string.payment_success_done),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { finishWithResult(result) }
                )
            }
        }
    }
}
