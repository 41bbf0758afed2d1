package app.rx;

import io.reactivex.Single;

/**
 * The app's scheduler helper for a Single (RxUtils: work on io, results on the main thread) under the
 * name some callers use.
 */
public final class SingleSchedulers {
    private SingleSchedulers() {
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
