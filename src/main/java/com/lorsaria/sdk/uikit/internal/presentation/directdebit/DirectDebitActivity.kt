/*
 * Draws one screen for several redirect payment types and sends a request built from the payment
 * type, the customer email and, for KLIKPAY only, a user id. RedirectPayButton receives a builder
 * that returns the request, or null when the KLIKPAY user id is blank; in that case the field is
 * marked instead. The user id and its empty flag are Compose state shared between UserIdField and
 * that builder. A preview entry draws the field in its error state through restartableGroup.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.corekit.api.model.CustomerDetails
import com.lorsaria.sdk.corekit.api.model.PaymentParams
import com.lorsaria.sdk.corekit.api.model.PaymentRequest
import com.lorsaria.sdk.uikit.R
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentFrame
import com.lorsaria.sdk.uikit.internal.presentation.base.RedirectPayButton
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel
import com.lorsaria.sdk.uikit.internal.view.SnapColors
import com.lorsaria.sdk.uikit.internal.view.restartableGroup

import javax.inject.Inject

/** BCA KlikPay (with the shopper's KlikBCA user id), CIMB Clicks and BRI e-Pay, paid on the bank's page. */
internal class DirectDebitActivity : PaymentActivity() {
    /**
     * Set by inject in onCreate before the lazy viewModel is first read.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[DirectDebitViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            // Uses the title mapped to this payment type, or the KLIKPAY title when the map has
            // none.
            val title = stringResource(PaymentOptionViewModel.METHOD_TITLES[paymentType] ?: R.string.payment_bca_klikpay)
            PaymentFrame(this, viewModel, title) {
                // Kept across recomposition, so typed text and the empty mark survive redraws.
                val userId = remember { mutableStateOf("") }
                val userIdEmpty = remember { mutableStateOf(false) }
                // Only KLIKPAY asks for a user id.
                if (paymentType == KLIKPAY) UserIdField(userId, userIdEmpty)
                RedirectPayButton(this@DirectDebitActivity, viewModel) {
                    // A blank or all-space id marks the field and hands back null rather than a
                    // request.
                    if (paymentType == KLIKPAY && userId.value.isBlank()) {
                        userIdEmpty.value = true
                        null
                    } else {
                        PaymentRequest(
                            paymentType,
                            CustomerDetails(email = options.customerDetails?.email),
                            PaymentParams(userId = userId.value.takeIf { paymentType == KLIKPAY })
                        )
                    }
                }
            }
        }
    }

    /** The screen's own content with a preview's values, restarted through PreviewOnlyContent. */
    fun PreviewOnly(composer: Composer?, changed: Int) =
        restartableGroup(composer, changed, PREVIEW_ONLY_KEY, previewOnly, PreviewOnlyContent(this, changed))

    companion object {
        const val KLIKPAY = "bca_klikpay"
        // Group key passed to restartableGroup for PreviewOnly.
        private const val PREVIEW_ONLY_KEY = 0x0dd1

        // Starts with the empty flag set, so the preview shows the field with its error notice.
        private val previewOnly: @Composable () -> Unit = {
            UserIdField(remember { mutableStateOf("") }, remember { mutableStateOf(true) })
        }
    }
}

/** The KlikBCA user id, with the notice that it must not be empty. */
@Composable
private fun UserIdField(userId: MutableState<String>, userIdEmpty: MutableState<Boolean>) {
    // Any edit clears the empty mark, so the notice goes away as soon as the shopper types.
    OutlinedTextField(
        value = userId.value,
        onValueChange = {
            userId.value = it
            userIdEmpty.value = false
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.direct_debit_user_id)) },
        isError = userIdEmpty.value
    )
    if (userIdEmpty.value) {
        Text(stringResource(R.string.direct_debit_user_id_empty), color = SnapColors.getARGBColor(SnapColors.supportDangerDefault))
    }
}
