/*
 * Turns swipe-card behaviour into Modifier chains, with the SwipeCardScope overrides forwarding to
 * extension functions. A tap goes from interruptClickable, which remembers one interaction source
 * and reads the current indication, to clickableWithInteraction. That function emits press events
 * and calls onClick only while the card rests at its start. The card background is a fading
 * gradient drawn behind the content.
 */
package app.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

internal object SwipeCardModifiers : SwipeCardScope {
    override fun interruptClickable(modifier: Modifier, swipeableState: SwipeableState, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.interruptClickable(swipeableState, enabled, onClick)

    /**
     * The Long is read as a packed Color; offsetFraction becomes the swipe progress, offset shifts
     * the gradient start and radius sets its width in dp.
     */
    override fun drawCardBackground(modifier: Modifier, color: Long, offsetFraction: Float, offset: Float, radius: Float): Modifier =
        modifier.drawCardBackground(Color(color.toULong()), offsetFraction, offset, radius)

    @SuppressLint("ComposeModifierComposed")
    @JvmName("interruptClickableOn")
    fun Modifier.interruptClickable(
        state: SwipeableState,
        enabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = composed {
        clickableWithInteraction(
            interactionSource = remember { MutableInteractionSource() },
            indication = LocalIndication.current,
            state = state,
            enabled = enabled,
            onClick = onClick
        )
    }

    fun Modifier.drawCardBackground(
        backgroundColor: Color,
        swipeProgress: Float,
        shadowAlphaMultiplier: Float,
        shadowWidthDp: Float,
    ): Modifier = this.drawBehind {
        drawRightShadow(shadowAlphaMultiplier, swipeProgress, backgroundColor, shadowWidthDp, this)
    }

    private fun drawRightShadow(
        gradientOffset: Float,
        swipeProgress: Float,
        baseColor: Color,
        shadowWidth: Float,
        drawScope: DrawScope,
    ) = with(drawScope) {
        val startX = size.width + gradientOffset
        // Fades with swipe progress but never goes below 0.3: progress 0.2 gives 0.8, so the start
        // color has alpha 0.08, while progress 0.9 gives 0.1, which is raised to 0.3 for an alpha
        // of 0.03.
        val alpha = (1 - swipeProgress).takeIf { it >= 0.3f } ?: 0.3f

        // No size is given, so the rect covers the whole draw area, and the gradient runs
        // horizontally from startX over shadowWidth dp to transparent.
        drawRect(
            Brush.linearGradient(
                colors = listOf(
                    baseColor.copy(0.1f * alpha),
                    Color.Transparent,
                ),
                start = Offset(startX, size.height),
                end = Offset(startX + shadowWidth.dp.toPx(), size.height),
            ),
        )
    }

    fun Modifier.clickableWithInteraction(
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        state: SwipeableState,
        enabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = if (enabled) {
        indication(interactionSource, indication)
            .pointerInput(state.isAtStart) {
                detectCardTapGestures(
                    state.isAtStart,
                    onPress = { offset ->
                        // A press on a swiped-away card only settles it back instead of clicking
                        if (!state.isAtStart) {
                            state.settleToStart()
                            return@detectCardTapGestures
                        }

                        val press = PressInteraction.Press(offset)
                        interactionSource.emit(press)
                        if (tryAwaitRelease()) {
                            interactionSource.emit(PressInteraction.Release(press))
                            onClick()
                        } else {
                            interactionSource.emit(PressInteraction.Cancel(press))
                        }
                    },
                )
            }
    } else {
        // Disabled cards get no indication and no tap handling.
        this
    }
}
