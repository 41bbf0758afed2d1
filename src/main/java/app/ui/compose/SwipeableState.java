package app.ui.compose;

import S.i_2;
import S.j_2;
import S.z_2;

import V.c_2;
import V.o_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;

/**
 * Wraps a c_2 over two anchors: Start at the density-converted zero offset and End at -maxSwipe.
 */
public final class SwipeableState {

    public static final Companion Companion = new Companion(null);
    private final Density density;
    private final c_2<SwipeAnchor> state;

    public SwipeableState(SwipeAnchor initialValue, Density density, float maxSwipe, i_2<java.lang.Float> snapAnimationSpec, z_2<java.lang.Float> decayAnimationSpec) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(snapAnimationSpec, "snapAnimationSpec");
        Intrinsics.checkNotNullParameter(decayAnimationSpec, "decayAnimationSpec");
        this.density = density;
        // End is negative, so the swipe runs toward negative offsets; maxSwipe 120 gives anchors 0
        // and -120.
        V.n_2 anchors = androidx.compose.foundation.gestures.a_2.a(config -> state$lambda$0(density, maxSwipe, config));
        // Positional threshold is half the distance: 120 gives 60.
        Function1<java.lang.Float, java.lang.Float> positionalThreshold = distance -> state$lambda$1((float) distance);
        // The velocity threshold is maxSwipe itself, not a separate speed value.
        Function0<java.lang.Float> velocityThreshold = () -> state$lambda$2(maxSwipe);
        this.state = new c_2<>(initialValue, anchors, positionalThreshold, velocityThreshold, snapAnimationSpec, decayAnimationSpec, null, 64, null);
    }

    // Substitutes default animation specs for the arguments flagged in the mask.
    public SwipeableState(SwipeAnchor initialValue, Density density, float maxSwipe, i_2 snapAnimationSpec, z_2 decayAnimationSpec, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 replaces snapAnimationSpec with j_2.j(0, 0, null, 7, null), and bit 0x10
        // replaces decayAnimationSpec with one built from density. The saver's mask of 16 replaces
        // only the decay spec.
        this(initialValue, density, maxSwipe, (mask & 8) != 0 ? j_2.j(0, 0, null, 7, null) : snapAnimationSpec, (mask & 0x10) != 0 ? R.h_2.c(density) : decayAnimationSpec);
    }

    private static final Unit state$lambda$0(Density $density, float $maxSwipe, o_2 $this$DraggableAnchors) {
        Intrinsics.checkNotNullParameter($this$DraggableAnchors, "$this$DraggableAnchors");
        $this$DraggableAnchors.a(SwipeAnchor.Start, $density.w1(Dp.g(0)));
        $this$DraggableAnchors.a(SwipeAnchor.End, -$maxSwipe);
        return Unit.INSTANCE;
    }

    private static final float state$lambda$1(float it) {
        return it * 0.5f;
    }

    private static final float state$lambda$2(float maxSwipe) {
        return maxSwipe;
    }

    /**
     * Must build the same anchors as state$lambda$0, or updating would move Start or End away from
     * where the constructor put them.
     */
    private static final Unit updateAnchors$lambda$3(Density $density, float $maxSwipe, o_2 $this$DraggableAnchors) {
        Intrinsics.checkNotNullParameter($this$DraggableAnchors, "$this$DraggableAnchors");
        $this$DraggableAnchors.a(SwipeAnchor.Start, $density.w1(Dp.g(0)));
        $this$DraggableAnchors.a(SwipeAnchor.End, -$maxSwipe);
        return Unit.INSTANCE;
    }

    public final c_2<SwipeAnchor> getState() {
        return this.state;
    }

    public final float getOffset() {
        return this.state.z();
    }

    /**
     * Flipped when w() is Start: a t() of 0.25 returns 0.75, otherwise 0.25.
     */
    public final float getOffsetFraction() {
        float offset = this.state.t();
        return this.state.w() == SwipeAnchor.Start ? 1.0f - offset : offset;
    }

    public final boolean isAtStart() {
        return this.state.o() == SwipeAnchor.Start;
    }

    /**
     * Returns the IntrinsicsKt.getCOROUTINE_SUSPENDED() marker while suspended and Unit.INSTANCE once finished; callers must pass the
     * marker on.
     */
    public final Object settleToStart(bu.d_2<? super Unit> $completion) {
        Object l = androidx.compose.foundation.gestures.a_2.l(this.state, SwipeAnchor.Start, $completion);
        return l == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? l : Unit.INSTANCE;
    }

    public final void updateAnchors(final float maxSwipe) {
        final c_2<SwipeAnchor> this_$iv = this.state;
        final Density currentDensity = this.density;
        // Reuses the density captured at construction, so only maxSwipe can change through this
        // call.
        c_2.J(this_$iv, androidx.compose.foundation.gestures.a_2.a(config -> updateAnchors$lambda$3(currentDensity, maxSwipe, config)), null, 2, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private static final SwipeAnchor saver$lambda$0(v0.l_2 $this$Saver, SwipeableState it) {
            Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
            Intrinsics.checkNotNullParameter(it, "it");
            // Only the o() anchor is saved. Restore rebuilds everything else from the saver's
            // maxSwipe, density and animationSpec.
            return (SwipeAnchor) it.getState().o();
        }

        private static final SwipeableState saver$lambda$1(Density $density, float $maxSwipe, i_2 $animationSpec, SwipeAnchor it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new SwipeableState(it, $density, $maxSwipe, $animationSpec, null, 16, null);
        }

        public final v0.j_2<SwipeableState, ?> saver(final i_2<java.lang.Float> animationSpec, final float maxSwipe, final Density density) {
            Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(density, "density");
            return v0.k_2.a((saverScope, value) -> saver$lambda$0(saverScope, value), anchor -> saver$lambda$1(density, maxSwipe, animationSpec, anchor));
        }
    }
}
