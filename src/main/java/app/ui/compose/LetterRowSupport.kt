@file:JvmName("LetterRowSupport")

package app.ui.compose

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Kotlin call forms of the compose kit's Java-compiled pieces (named and default arguments,
 * composable lambdas), as the Kotlin screens (the letters list row) call them. Each one
 * hands its call on to the Java implementation with the current composer.
 */

/** An empty box of the given size (Spacer.Spacer). */
@Composable
fun Spacer(width: Dp = 0.dp, height: Dp = 0.dp) {
    Spacer.Spacer(width.value, height.value, currentComposer, 0, 0)
}

/** The link text colour of the extended palette. */
val Colors.textLink: Color
    @Composable get() = Color(ColorsKt.getTextLink(this, currentComposer, 0).toULong())

/** onSurface at medium emphasis. */
val Colors.onSurfaceMediumEmphasis: Color
    @Composable get() = Color(ColorsKt.getOnSurfaceMediumEmphasis(this, currentComposer, 0).toULong())

/** The state of a swipeable card, kept across recreation (starts at initialValue). */
@Composable
fun rememberSwipeableContentCardState(initialValue: SwipeAnchor): SwipeableState =
    SwipeableContentCard.rememberSwipeableContentCardState(initialValue, 0f, null, currentComposer, 0, 6)

/**
 * A card whose front (content) can be swiped aside to show backgroundCardLayout behind it.
 */
@Composable
fun SwipeableContentCard(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    state: SwipeableState,
    backgroundCardLayout: @Composable () -> Unit,
    content: @Composable SwipeCardScope.() -> Unit
) {
    // At run time a composable lambda is the (Composer, Int) function the Java card takes.
    SwipeableContentCard.swipeableContentCard(
        enabled,
        ComposableLambdas.asContent(backgroundCardLayout),
        modifier,
        state,
        ComposableLambdas.asScopedContent<SwipeCardScope>(content),
        currentComposer,
        0,
        0
    )
}
