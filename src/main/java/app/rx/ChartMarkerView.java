package app.rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The Rx scheduling helper under the name some presenters call it by: the same work as
 * RxUtils.applySchedulers (subscribe on io, deliver on the main thread).
 */
public final class ChartMarkerView {
    public static final ChartMarkerView INSTANCE = new ChartMarkerView();

    private ChartMarkerView() {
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

    /** applySchedulers under the name the investment payment uses for its field stream. */
    public static <T> Observable<T> toFlowable(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }

    /** applySchedulers under the name the SBP payment status polling uses. */
    public static <T> Observable<T> wrap(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
