package com.lorsaria.sdk.uikit.internal.view

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Shows or hides the sheet that returned it. */
class DialogToggle(private val visible: MutableState<Boolean>) {
    fun show() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }
}

/**
 * A modal sheet over the screen, shown while it is in the composition until its toggle hides it.
 * Back presses go to onBackPressed, and each state the sheet reaches to onNewState.
 */
@Composable
fun SnapBottomSheet(
    sheetState: ModalBottomSheetState,
    onBackPressed: (ModalBottomSheetState) -> Unit = {},
    onNewState: (ModalBottomSheetState) -> Unit = {},
    content: @Composable () -> Unit
): DialogToggle {
    val visible = remember { mutableStateOf(true) }
    if (visible.value) {
        BackHandler { onBackPressed(sheetState) }
        LaunchedEffect(sheetState.currentValue) { onNewState(sheetState) }
        ModalBottomSheetLayout(sheetContent = { content() }, sheetState = sheetState) {}
    }
    return remember { DialogToggle(visible) }
}
