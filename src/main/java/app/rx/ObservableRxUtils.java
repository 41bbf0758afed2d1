package app.rx;

import io.reactivex.Observable;

/**
 * Scheduler wiring for Observables (the same as RxUtils.applySchedulers): work on the io
 * scheduler, results on the main thread.
 */
public final class ObservableRxUtils {
    public static final ObservableRxUtils INSTANCE = new ObservableRxUtils();

    private ObservableRxUtils() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
