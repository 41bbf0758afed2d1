/*
 * Holds the drag state for a two-anchor swipe, with a positional threshold of half the drag
 * distance and a velocity threshold equal to maxSwipe. Readers use getOffset, getOffsetFraction
 * and isAtStart. settleToStart animates back to Start inside a coroutine, and updateAnchors
 * rebuilds both anchors for a new maxSwipe. The Companion's saver stores only the current anchor
 * and builds a new instance from it on restore, so the drag offset itself is not saved.
 */
package app.ui.compose;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.DecayAnimationSpec;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchorsConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;

/**
 * Wraps a AnchoredDraggableState over two anchors: Start at the density-converted zero offset and End at -maxSwipe.
 */
public final class SwipeableState {

    public static final Companion Companion = new Companion(null);
    private final Density density;
    private final AnchoredDraggableState<SwipeAnchor> state;

    /**
     * maxSwipe is used as a pixel offset without any density conversion.
     */
    public SwipeableState(SwipeAnchor initialValue, Density density, float maxSwipe, AnimationSpec<java.lang.Float> snapAnimationSpec, DecayAnimationSpec<java.lang.Float> decayAnimationSpec) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(snapAnimationSpec, "snapAnimationSpec");
        Intrinsics.checkNotNullParameter(decayAnimationSpec, "decayAnimationSpec");
        this.density = density;
        // DraggableAnchors runs state$lambda$0 on a config, which adds both anchors.
        DraggableAnchors anchors = AnchoredDraggableKt.DraggableAnchors(config -> state$lambda$0(density, maxSwipe, config));
        // With 200 px between the anchors, the positional threshold is 100 px.
        Function1<java.lang.Float, java.lang.Float> positionalThreshold = distance -> state$lambda$1((float) distance);
        // The velocity threshold returns maxSwipe, read by AnchoredDraggableState in pixels per
        // second.
        Function0<java.lang.Float> velocityThreshold = () -> state$lambda$2(maxSwipe);
        // value -> true accepts every target value.
        this.state = new AnchoredDraggableState<>(initialValue, anchors, positionalThreshold, velocityThreshold, snapAnimationSpec, decayAnimationSpec, value -> true);
    }

    // Substitutes default animation specs for the arguments flagged in the mask.
    public SwipeableState(SwipeAnchor initialValue, Density density, float maxSwipe, AnimationSpec snapAnimationSpec, DecayAnimationSpec decayAnimationSpec, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 replaces snapAnimationSpec with AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), and bit 0x10
        // replaces decayAnimationSpec with one built from density. The saver's mask of 16 replaces
        // only the decay spec.
        this(initialValue, density, maxSwipe, (mask & 8) != 0 ? AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()) : snapAnimationSpec, (mask & 0x10) != 0 ? androidx.compose.animation.SplineBasedDecayKt.splineBasedDecay(density) : decayAnimationSpec);
    }

    private static final Unit state$lambda$0(Density $density, float $maxSwipe, DraggableAnchorsConfig $this$DraggableAnchors) {
        Intrinsics.checkNotNullParameter($this$DraggableAnchors, "$this$DraggableAnchors");
        // 0 dp converted to pixels is 0 at any density, so Start sits at offset 0.
        $this$DraggableAnchors.at(SwipeAnchor.Start, ComposeInterop.toPx($density, 0.0f));
        $this$DraggableAnchors.at(SwipeAnchor.End, -$maxSwipe);
        return Unit.INSTANCE;
    }

    private static final float state$lambda$1(float it) {
        return it * 0.5f;
    }

    private static final float state$lambda$2(float maxSwipe) {
        return maxSwipe;
    }

    /**
     * Must place the same anchors as state$lambda$0, or updateAnchors would change the layout set
     * up by the constructor.
     */
    private static final Unit updateAnchors$lambda$3(Density $density, float $maxSwipe, DraggableAnchorsConfig $this$DraggableAnchors) {
        Intrinsics.checkNotNullParameter($this$DraggableAnchors, "$this$DraggableAnchors");
        $this$DraggableAnchors.at(SwipeAnchor.Start, ComposeInterop.toPx($density, 0.0f));
        $this$DraggableAnchors.at(SwipeAnchor.End, -$maxSwipe);
        return Unit.INSTANCE;
    }

    public final AnchoredDraggableState<SwipeAnchor> getState() {
        return this.state;
    }

    /**
     * requireOffset throws if the offset has not been initialised yet.
     */
    public final float getOffset() {
        return this.state.requireOffset();
    }

    /**
     * Flipped when the target value is Start: a progress of 0.25 returns 0.75, otherwise 0.25.
     */
    public final float getOffsetFraction() {
        // Progress runs from 0 to 1 toward the target anchor, so when flipped it is measured from
        // the End side.
        float offset = this.state.getProgress();
        return this.state.getTargetValue() == SwipeAnchor.Start ? 1.0f - offset : offset;
    }

    public final boolean isAtStart() {
        return this.state.getCurrentValue() == SwipeAnchor.Start;
    }

    /**
     * Returns the IntrinsicsKt.getCOROUTINE_SUSPENDED() marker while suspended and Unit.INSTANCE
     * once finished; callers must pass the marker on.
     */
    public final Object settleToStart(Continuation<? super Unit> $completion) {
        Object l = AnchoredDraggableKt.animateTo(this.state, SwipeAnchor.Start, $completion);
        return l == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? l : Unit.INSTANCE;
    }

    /**
     * The new anchors use the density captured by the constructor.
     */
    public final void updateAnchors(final float maxSwipe) {
        final AnchoredDraggableState<SwipeAnchor> this_$iv = this.state;
        final Density currentDensity = this.density;
        ComposeInterop.updateAnchors(this_$iv, AnchoredDraggableKt.DraggableAnchors(config -> updateAnchors$lambda$3(currentDensity, maxSwipe, config)));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Only the anchor is returned, so any offset between the anchors is lost.
         */
        private static final SwipeAnchor saver$lambda$0(androidx.compose.runtime.saveable.SaverScope $this$Saver, SwipeableState it) {
            Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
            Intrinsics.checkNotNullParameter(it, "it");
            // Only the current anchor is saved. Restore rebuilds everything else from the saver's
            // maxSwipe, density and animationSpec.
            return (SwipeAnchor) it.getState().getCurrentValue();
        }

        private static final SwipeableState saver$lambda$1(Density $density, float $maxSwipe, AnimationSpec $animationSpec, SwipeAnchor it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // animationSpec becomes the snap spec, and the null decay argument is replaced before
            // use.
            return new SwipeableState(it, $density, $maxSwipe, $animationSpec, null, 16, null);
        }

        /**
         * The restore lambda captures animationSpec, maxSwipe and density. They should match the
         * values used to create the state, or a restored instance will behave differently.
         */
        public final androidx.compose.runtime.saveable.Saver<SwipeableState, ?> saver(final AnimationSpec<java.lang.Float> animationSpec, final float maxSwipe, final Density density) {
            Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(density, "density");
            return androidx.compose.runtime.saveable.SaverKt.Saver((saverScope, value) -> saver$lambda$0(saverScope, value), anchor -> saver$lambda$1(density, maxSwipe, animationSpec, anchor));
        }
    }
}
