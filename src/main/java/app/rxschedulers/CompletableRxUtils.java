package app.rxschedulers;

import io.reactivex.Completable;

/**
 * app.rx.RxUtils.applySchedulers for a Completable under the name some callers use.
 */
public final class CompletableRxUtils {
    private CompletableRxUtils() {
    }

    public static Completable applySchedulers(Completable source) {
        return app.rx.RxUtils.applySchedulers(source);
    }
}
