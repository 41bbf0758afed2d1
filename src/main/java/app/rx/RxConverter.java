package app.rx;

import io.reactivex.Observable;

/**
 * RxUtils.applySchedulers under the name some field presenters use: work on the io scheduler,
 * results on the main thread.
 */
public final class RxConverter {
    private RxConverter() {
    }

    public static <T> Observable<T> toRx(Observable<T> source) {
        return RxUtils.applySchedulers(source);
    }
}
