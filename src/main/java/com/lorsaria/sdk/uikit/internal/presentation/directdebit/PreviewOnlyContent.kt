package com.lorsaria.sdk.uikit.internal.presentation.directdebit

import androidx.compose.runtime.Composer

/** Restarts the activity's PreviewOnly composition with the recorded change flags. */
internal class PreviewOnlyContent(
    private val activity: DirectDebitActivity,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The force argument is ignored; the flags recorded at construction are reused.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) {
        // Bit 0 is always set on the recorded flags.
        activity.PreviewOnly(composer, changed or 0x1)
    }
}
