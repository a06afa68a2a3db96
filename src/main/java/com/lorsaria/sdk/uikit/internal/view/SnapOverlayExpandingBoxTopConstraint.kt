/*
 * Pins a constrained item's top to the parent's top; one stateless object serves every caller.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.constraintlayout.compose.ConstrainScope

internal object SnapOverlayExpandingBoxTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(constraintScope.parent.top)
    }
}
