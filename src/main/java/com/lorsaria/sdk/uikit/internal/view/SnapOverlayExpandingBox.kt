/*
 * Lays out three slots in a full-size ConstraintLayout. The main content uses a shared top
 * constraint. The following and expanding contents are each constrained against main's reference.
 * The expanding content sits in a raised box and is animated in and out by AnimatedVisibility as
 * isExpanded changes.
 */
package com.lorsaria.sdk.uikit.internal.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * The main content on top, the following content below it, and the expanding content laid over
 * the following content while isExpanded.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SnapOverlayExpandingBox(
    isExpanded: Boolean,
    mainContent: @Composable () -> Unit,
    expandingContent: (@Composable () -> Unit)?,
    followingContent: @Composable () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (main, following, expanding) = createRefs()
        // The same constraint objects on every recomposition, so the layout sees no change.
        val followingConstraint = remember(main) { SnapOverlayExpandingBoxHeightConstraint(main) }
        val expandingConstraint = remember(main) { SnapOverlayExpandingBoxMainTopConstraint(main) }
        // This is rebuilt only when a different expandingContent lambda is passed. The cast lets
        // ExpandingContentVisibility serve as the AnimatedVisibility body.
        val visibilityContent = remember(expandingContent) {
            ExpandingContentVisibility(expandingContent as ((Composer?, Int) -> Unit)?, 0)
                as @Composable AnimatedVisibilityScope.() -> Unit
        }
        Box(modifier = Modifier.constrainAs(main, SnapOverlayExpandingBoxTopConstraint)) { mainContent() }
        Box(modifier = Modifier.constrainAs(following, followingConstraint)) {
            followingContent()
        }
        // zIndex(1f) draws this box above the two other boxes, which keep the default zero, so the
        // expanding content covers whatever it overlaps.
        Box(modifier = Modifier.constrainAs(expanding, expandingConstraint).zIndex(1f)) {
            AnimatedVisibility(visible = isExpanded, content = visibilityContent)
        }
    }
}
