package com.lorsaria.sdk.uikit.internal.presentation.creditcard

internal class SavedCardSnapNoticeHandler(
    private val viewModel: CreditCardViewModel?,
    private val activity: CreditCardActivity,
) : (Int) -> Unit {
    // reports the notice text, resolved in English, through the view model.
    override fun invoke(resId: Int) {
        // A null view model drops the notice, and the string lookup is skipped too.
        viewModel?.trackSnapNotice(activity.getStringResourceInEnglish(resId))
    }
}
