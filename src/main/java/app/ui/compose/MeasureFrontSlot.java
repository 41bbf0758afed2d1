/*
 * Composable slot content for the front of the card during measureCard's first pass, subcomposed
 * under CardSide.MeasureFront before the card's final size is known. On each composition it sets
 * the swipe anchors from the summed back width, then hands the state and the caller's content to
 * swipeableCardContent, which draws the draggable card.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class MeasureFrontSlot implements Function2 {
    final SwipeableState state;
    /**
     * Shared with measureCard, which has already summed the back placeable widths into it before
     * it subcomposes this slot. The value is read at composition time rather than captured.
     */
    final IntRef backTotal;
    final Function3<SwipeCardScope, Composer, Integer, Unit> content;

    MeasureFrontSlot(SwipeableState swipeableState, IntRef backTotal, Function3<? super SwipeCardScope, ? super Composer, ? super Integer, Unit> content) {
        this.state = swipeableState;
        this.backTotal = backTotal;
        this.content = (Function3<SwipeCardScope, Composer, Integer, Unit>) content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderMeasureFrontSlot((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderMeasureFrontSlot(Composer composer, int changed) {
        // Flag bits equal to 2 mean there is no forced recomposition and the inputs are unchanged,
        // so a skipping composer can skip this slot.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-80423814, changed, -1, "com.example.mobile.ui.compose.SwipeableContentCard.<anonymous>.<anonymous>.<anonymous> (SwipeableContentCard.kt:105)");
        }
        this.state.updateAnchors(this.backTotal.element);
        SwipeableContentCard.swipeableCardContent(SwipeCardModifiers.INSTANCE, this.state, this.content, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
