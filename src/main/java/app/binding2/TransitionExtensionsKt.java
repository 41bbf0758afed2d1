/*
 * Fragment helpers for shared-element transitions. setTransitionCallbacks runs onEnded and then
 * onAnimationEnded once the shared-element enter transition ends or is cancelled. It handles both
 * the androidx and the framework Transition classes, and runs the callbacks at once when the
 * transition is of neither type. applyFadeExit drops the shared-element return transition and
 * fades the fragment out instead.
 */
package app.binding2;

import androidx.fragment.app.Fragment;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared-element transition helpers for fragments: run callbacks when the fragment's shared-element enter
 * transition has ended (at once when it has none), and leave with a plain fade instead of the shared element.
 */
public final class TransitionExtensionsKt {
    private TransitionExtensionsKt() {
    }

    /** onEnded, then onAnimationEnded, once the enter transition ends (or is cancelled). */
    public static final void setTransitionCallbacks(Fragment fragment, Function0<Unit> onEnded, Function0<Unit> onAnimationEnded) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onEnded, "onEnded");
        Intrinsics.checkNotNullParameter(onAnimationEnded, "onAnimationEnded");
        // Every path below runs this one Runnable, so both callbacks keep the same order.
        Runnable done = () -> {
            onEnded.invoke();
            onAnimationEnded.invoke();
        };
        // The getter returns Object because a fragment can hold either the androidx or the
        // android.transition class. Each class needs its own listener type.
        Object transition = fragment.getSharedElementEnterTransition();
        if (transition instanceof Transition) {
            ((Transition) transition).addListener(new TransitionListenerAdapter() {
                // called stops done from running twice, for example if both cancel and end arrive.
                private boolean called;

                private void finish(Transition t) {
                    // The listener removes itself first, so a transition that runs again does not
                    // call it.
                    t.removeListener(this);
                    if (!called) {
                        called = true;
                        done.run();
                    }
                }

                @Override
                public void onTransitionEnd(Transition t) {
                    finish(t);
                }

                @Override
                public void onTransitionCancel(Transition t) {
                    finish(t);
                }
            });
        } else if (transition instanceof android.transition.Transition) {
            ((android.transition.Transition) transition).addListener(new android.transition.TransitionListenerAdapter() {
                private boolean called;

                private void finish(android.transition.Transition t) {
                    t.removeListener(this);
                    if (!called) {
                        called = true;
                        done.run();
                    }
                }

                @Override
                public void onTransitionEnd(android.transition.Transition t) {
                    finish(t);
                }

                @Override
                public void onTransitionCancel(android.transition.Transition t) {
                    finish(t);
                }
            });
        } else {
            // Covers a null transition or one of another class; the callbacks then run immediately
            // on the calling thread.
            done.run();
        }
    }

    /** The fragment leaves with a fade; its shared element does not fly back. */
    public static final void applyFadeExit(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // With no shared-element return transition, nothing flies back; the Fade return and exit
        // transitions fade the content out.
        fragment.setSharedElementReturnTransition(null);
        fragment.setReturnTransition(new Fade());
        fragment.setExitTransition(new Fade());
    }
}
