package app.rx;

import io.reactivex.Observable;

/**
 * Adapts a presenter's stream for its view: work on the io scheduler, results on the main thread
 * (RxUtils.applySchedulers).
 */
public final class StreamAdapter {
    private StreamAdapter() {
    }

    public static <T> Observable<T> adapt(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
