package app.rx;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * A request's result as a Completable: a Single's value is dropped (only success or the error
 * remains); a Completable passes as it is.
 */
public final class SingleToCompletable {
    private SingleToCompletable() {
    }

    public static <T> Completable convert(Single<T> source) {
        return source.ignoreElement();
    }

    public static Completable convert(Completable source) {
        return source;
    }
}
