package app.rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The Rx scheduling helper under the name the SBP customer editor calls it by: RxUtils.applySchedulers
 * (subscribe on io, deliver on the main thread).
 */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return RxUtils.applySchedulers(source);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }

    public static Completable applySchedulers(Completable source) {
        return RxUtils.applySchedulers(source);
    }
}
