/*
 * Only passes its SnapCore on to PaymentViewModel; the screen obtains it through the injected
 * factory.
 */
package com.lorsaria.sdk.uikit.internal.presentation.statusscreen

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel

internal class SuccessScreenViewModel(snapCore: SnapCore) : PaymentViewModel(snapCore)
