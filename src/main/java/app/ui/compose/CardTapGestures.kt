package app.ui.compose

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Press detection for a swipe card's front: each press runs [onPress] in a [PressGestureScope]
 * whose tryAwaitRelease tells a release from a cancel (the pointer left, or the swipe took it).
 * A card at rest ([atRest]) reacts only to downs its children left unconsumed; a swiped card
 * reacts to any down, so a touch anywhere on it, its buttons too, brings it back.
 */
suspend fun PointerInputScope.detectCardTapGestures(
    atRest: Boolean,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
): Unit = coroutineScope {
    val pressScope = CardPressScope(this@detectCardTapGestures)
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = atRest)
        down.consume()
        pressScope.reset()
        launch { pressScope.onPress(down.position) }
        val up = waitForUpOrCancellation()
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
        }
    }
}

/** The scope of one press at a time: locked from the down until the release or the cancel. */
private class CardPressScope(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    fun reset() {
        mutex.tryLock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
