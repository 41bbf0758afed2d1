/*
 * Composable slot content for the front of the card, used when placeCard has to measure the front
 * again at the card's full height. It is wrapped with composableLambdaInstance and subcomposed
 * under CardSide.Front, so the Compose runtime drives invoke with a composer and change flags. On
 * each composition it first sets the swipe anchors from the shared back width, then draws the
 * draggable card.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class FrontSlot implements Function2 {
    final SwipeableState state;
    final Function3<SwipeCardScope, Composer, Integer, Unit> content;
    /**
     * The same IntRef that measureCard fills with the back width. By placement time it can hold
     * the 90% reduced value, and it is read when the slot composes rather than captured as a
     * number.
     */
    final IntRef backTotal;

    FrontSlot(SwipeableState swipeableState, IntRef backTotal, Function3<? super SwipeCardScope, ? super Composer, ? super Integer, Unit> content) {
        this.state = swipeableState;
        this.backTotal = backTotal;
        this.content = (Function3<SwipeCardScope, Composer, Integer, Unit>) content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderFrontSlot((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFrontSlot(Composer composer, int changed) {
        // Flag bits equal to 2 mean there is no forced recomposition and the inputs are unchanged,
        // so a skipping composer reuses the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2117298503, changed, -1, "com.example.mobile.ui.compose.SwipeableContentCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SwipeableContentCard.kt:139)");
        }
        this.state.updateAnchors(this.backTotal.element);
        SwipeableContentCard.swipeableCardContent(SwipeCardModifiers.INSTANCE, this.state, this.content, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
