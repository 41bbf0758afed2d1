package app.rx;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * RxUtils.applySchedulers under the name some presenters use: work on the io scheduler, results
 * on the main thread.
 */
public final class RxConverters {
    private RxConverters() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return RxUtils.applySchedulers(source);
    }

    public static Completable applySchedulers(Completable source) {
        return RxUtils.applySchedulers(source);
    }

    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
