/*
 * Wraps optional composable content as animated-visibility content, passing only part of a mask
 * captured at construction.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class ExpandingContentVisibility(
    private val expandingContent: ((Composer?, Int) -> Unit)?,
    private val dirty: Int
) : (AnimatedVisibilityScope, Composer?, Int) -> Unit {
    /**
     * The scope and incoming mask are ignored; null content draws nothing.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
        // forwards the content's bits of the caller's change mask
        expandingContent?.invoke(composer, 0xe and (dirty shr 9))
    }
}
