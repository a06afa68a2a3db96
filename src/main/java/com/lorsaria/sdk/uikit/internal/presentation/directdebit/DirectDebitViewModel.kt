/*
 * Adds nothing to PaymentViewModel except a DateTimeUtil, so DirectDebitActivity gets its own
 * view-model class from the factory.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit

import com.lorsaria.sdk.corekit.SnapCore
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentViewModel
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil

internal class DirectDebitViewModel(snapCore: SnapCore, val dateTimeUtil: DateTimeUtil) : PaymentViewModel(snapCore)
