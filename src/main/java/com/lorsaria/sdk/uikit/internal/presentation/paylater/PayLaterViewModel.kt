/*
 * Adds no behaviour to PaymentViewModel; it only holds the DateTimeUtil it was built with, for
 * callers to read.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paylater

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil

internal class PayLaterViewModel(snapCore: SnapCore, val dateTimeUtil: DateTimeUtil) : PaymentViewModel(snapCore)
