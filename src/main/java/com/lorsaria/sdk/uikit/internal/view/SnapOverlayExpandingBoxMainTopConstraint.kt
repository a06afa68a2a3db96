/*
 * Pins a constrained item's top edge to the bottom of the main reference; this lambda sets no
 * other edge or size.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SnapOverlayExpandingBoxMainTopConstraint(private val main: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(main.bottom)
    }
}
