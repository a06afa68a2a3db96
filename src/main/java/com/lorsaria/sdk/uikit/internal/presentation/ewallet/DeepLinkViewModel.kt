/*
 * Adds nothing to PaymentViewModel; it only passes its SnapCore on to the base class.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel

internal class DeepLinkViewModel(snapCore: SnapCore) : PaymentViewModel(snapCore)
