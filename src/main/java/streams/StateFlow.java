package streams;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stream of UI events (a preference's clicks, say) as PreferenceRxKt handles it: throttle lets
 * the first event of each window through, so a double tap acts once.
 */
public final class StateFlow<T> {
    private final Observable<T> events;

    public StateFlow(Observable<T> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    public final StateFlow<T> throttle(long window, TimeUnit unit) {
        return new StateFlow<>(events.throttleFirst(window, unit));
    }

    public final StateFlow<T> observeOn(Scheduler scheduler) {
        return new StateFlow<>(events.observeOn(scheduler));
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return events.subscribe(onNext);
    }

    public final Observable<T> asObservable() {
        return events;
    }
}
