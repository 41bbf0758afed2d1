@file:JvmName("ModifierKt")

package app.ui.compose

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope

// Tracks the first pressed pointer and consumes changes of every other pointer until it is released
fun Modifier.disableSplitMotionEvents() =
    pointerInput(Unit) {
        coroutineScope {
            // -1 means no pointer is tracked, and the next pressed pointer becomes the tracked
            // one.
            var currentId: Long = -1L
            awaitPointerEventScope {
                while (true) {
                    // The Initial pass reaches this node before its children, so they see the
                    // other pointers already consumed.
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach { pointerInputChange: PointerInputChange ->
                        if (pointerInputChange.pressed && currentId == -1L) {
                            currentId = pointerInputChange.id.value
                        } else if (!pointerInputChange.pressed && currentId == pointerInputChange.id.value) {
                            currentId = -1L
                        } else {
                            if (pointerInputChange.id.value != currentId && currentId != -1L) {
                                pointerInputChange.consume()
                            }
                        }
                    }
                }
            }
        }
    }

// The modifier of a screen's content and of its lists: one pointer at a time
fun Modifier.defaultModifier() = disableSplitMotionEvents()

fun Modifier.listModifier() = disableSplitMotionEvents()

// A bottom action panel: one pointer at a time, above the navigation bar
fun Modifier.bottomPanelInsets() = disableSplitMotionEvents().navigationBarsPadding()
