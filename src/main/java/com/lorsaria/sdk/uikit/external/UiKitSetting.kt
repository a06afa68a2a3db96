package com.lorsaria.sdk.uikit.external

/** What a merchant may change of the screens, through UIKitCustomSetting. */
class UiKitSetting(
    var saveCardChecked: Boolean = false,
    var showPaymentStatus: Boolean = true
)
