/*
 * Receiver handed to front-card content. It offers modifiers that draw the card background from
 * the swipe offset and that attach clicks tied to a swipe state. The nested defaults helper fills
 * in enabled when a caller omits it.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

public interface SwipeCardScope {
    Modifier drawCardBackground(Modifier modifier, long color, float offsetFraction, float offset, float radius);

    Modifier interruptClickable(Modifier modifier, SwipeableState swipeableState, boolean enabled, Function0<Unit> onClick);

    public final class SwipeCardScopeDefaults {
        public static Modifier interruptClickable$default(SwipeCardScope swipeCardScope, Modifier modifier, SwipeableState swipeableState, boolean enabled, Function0 onClick, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: interruptClickable");
            }
            // Mask bit 2 marks enabled as omitted, so it falls back to true; the other arguments
            // pass through as given.
            if ((mask & 2) != 0) {
                enabled = true;
            }
            return swipeCardScope.interruptClickable(modifier, swipeableState, enabled, onClick);
        }
    }
}
