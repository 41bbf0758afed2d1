package app.rx;

import io.reactivex.Completable;

/**
 * The app's scheduler helper for a Completable (RxUtils: work on io, results on the main thread) under the
 * name some callers use.
 */
public final class CompletableSchedulers {
    private CompletableSchedulers() {
    }

    public static Completable applySchedulers(Completable source) {
        return RxUtils.applySchedulers(source);
    }
}
