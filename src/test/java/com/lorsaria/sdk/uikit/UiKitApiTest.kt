package com.lorsaria.sdk.uikit

import androidx.test.ext.junit.runners.AndroidJUnit4

import com.lorsaria.sdk.TestGateway
import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Checks the wiring that UiKitApi.Builder sets up. The built instance becomes the default, and
 * SnapCore gets its payment use case and analytics. The UI kit component can inject an activity
 * created without launching it, and the resulting factory builds PaymentOptionViewModel.
 */
@RunWith(AndroidJUnit4::class)
class UiKitApiTest {
    /**
     * use closes the gateway even when an assertion throws.
     */
    @Test
    fun builderInjectsSnapCoreAndTheComponentInjectsActivities() = TestGateway().use { gateway ->
        assertSame(gateway.uiKitApi, UiKitApi.getDefaultInstance())
        assertNotNull(gateway.snapCore.paymentUsecase)
        assertNotNull(gateway.snapCore.eventAnalytics)

        val activity = PaymentOptionActivity()
        gateway.uiKitApi.uiKitComponent.inject(activity)
        assertTrue(activity.vmFactory.create(PaymentOptionViewModel::class.java) is PaymentOptionViewModel)
    }
}
