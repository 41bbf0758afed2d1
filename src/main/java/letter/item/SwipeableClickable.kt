package letter.item

import androidx.compose.ui.Modifier
import app.ui.compose.SwipeCardModifiers
import app.ui.compose.SwipeableState

/** A click on a swipeable card's front that first stops a running swipe (the card's own click). */
internal fun Modifier.swipeableClickable(state: SwipeableState, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    SwipeCardModifiers.interruptClickable(this, state, enabled, onClick)
