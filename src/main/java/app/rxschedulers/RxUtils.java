package app.rxschedulers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The app's scheduler helpers (app.rx.RxUtils: work on io, results on the main thread) under the
 * name some callers use.
 */
public final class RxUtils {
    private RxUtils() {
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return app.rx.RxUtils.applySchedulers(source);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return app.rx.RxUtils.applySchedulers(source);
    }

    public static Completable applySchedulers(Completable source) {
        return app.rx.RxUtils.applySchedulers(source);
    }
}
