package app.rx;

import io.reactivex.Completable;

/**
 * Scheduling helpers for Completable under the name some presenters use (the same as
 * CompletableUtils): the work runs on the io scheduler, the result arrives on the main thread.
 */
public final class RxCompletables {
    private RxCompletables() {
    }

    public static Completable toCompletable(Completable source) {
        return CompletableUtils.toCompletable(source);
    }

    public static Completable wrap(Completable source) {
        return CompletableUtils.wrap(source);
    }
}
