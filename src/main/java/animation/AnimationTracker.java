package animation;

import android.animation.Animator;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animator listener that turns the animator's callbacks into a stream of events. The latest event
 * is replayed to new subscribers, so waiting for ON_END still completes when the animation ended
 * before the subscription.
 */
public final class AnimationTracker implements Animator.AnimatorListener {
    private final BehaviorSubject<Event> events = BehaviorSubject.create();

    public final Observable<Event> getEvents() {
        Observable<Event> hidden = events.hide();
        Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
        return hidden;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        events.onNext(Event.ON_START);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        events.onNext(Event.ON_END);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        events.onNext(Event.ON_CANCEL);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        events.onNext(Event.ON_REPEAT);
    }

    /** The animator callbacks, one constant each. */
    public enum Event {
        ON_START,
        ON_END,
        ON_CANCEL,
        ON_REPEAT
    }
}
