/*
 * Forwards two boolean UI options to the settings of the default UiKitApi instance, looking that
 * instance up again on every call.
 */
package com.lorsaria.sdk.corekit.core;

import com.lorsaria.sdk.uikit.external.UiKitApi;

public class UIKitCustomSetting {

    public void setSaveCardChecked(boolean saveCardChecked) {
        UiKitApi.Companion.getDefaultInstance().getUiKitSetting().setSaveCardChecked(saveCardChecked);
    }

    public void setShowPaymentStatus(boolean showPaymentStatus) {
        UiKitApi.Companion.getDefaultInstance().getUiKitSetting().setShowPaymentStatus(showPaymentStatus);
    }
}
