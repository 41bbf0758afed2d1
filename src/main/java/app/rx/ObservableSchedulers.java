package app.rx;

import io.reactivex.Observable;

/**
 * The app's scheduler helper for a Observable (RxUtils: work on io, results on the main thread) under the
 * name some callers use.
 */
public final class ObservableSchedulers {
    private ObservableSchedulers() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
