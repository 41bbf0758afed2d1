package ui.state;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes change events between screens: what one presenter emits, every presenter observing at
 * that moment receives (nothing is replayed to later observers).
 */
public final class EventRelay<T> {
    private final Subject<T> subject;

    public EventRelay() {
        PublishSubject<T> create = PublishSubject.create();
        this.subject = create.toSerialized();
    }

    public final void emit(T event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.subject.onNext(event);
    }

    public final Observable<T> observe() {
        return this.subject.hide();
    }
}
