package app.usecase;

import io.reactivex.Observable;

/**
 * Base of the use cases that answer with a stream of values: invoke(params) (or execute) returns
 * the Observable the subclass builds in buildStream. Nothing is done until it is subscribed, and
 * threads are left to the subscriber.
 */
public abstract class ObservableUseCase<T, P> {

    protected abstract Observable<T> buildStream(P params);

    public final Observable<T> execute(P params) {
        return buildStream(params);
    }

    public final Observable<T> invoke(P params) {
        return execute(params);
    }

    /** Called by a subclass whose params are null where it needs them; always throws. */
    protected final Void onNullParam() {
        throw new IllegalArgumentException("Params must not be null for " + getClass().getSimpleName());
    }
}
