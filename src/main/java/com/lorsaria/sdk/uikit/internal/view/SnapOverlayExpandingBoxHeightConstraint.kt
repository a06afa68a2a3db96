/*
 * Places a constrained item below the main reference, reaching down to the parent's bottom.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SnapOverlayExpandingBoxHeightConstraint(
    private val main: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            top.linkTo(main.bottom)
            bottom.linkTo(parent.bottom)
            // Height fills the space between those two links instead of wrapping the content.
            height = Dimension.fillToConstraints
        }
    }
}
