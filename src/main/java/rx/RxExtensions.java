/*
 * Stateless static helpers that take the stream as their first argument. Each entry point checks
 * its arguments with Intrinsics, so a null source or mapper throws before any operator is built.
 * The three applySchedulers overloads share one chain, and prepare forwards to the Observable one,
 * so a change of threads must be made in all three.
 */
package rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small Rx helpers: applySchedulers (and prepare, its name for background counters) runs the
 * work on the io scheduler and delivers on the main thread; mapError replaces a Single's failure
 * with what the mapper makes of it.
 */
public final class RxExtensions {
    private RxExtensions() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // subscribeOn sets where subscription and upstream work start, wherever it sits in the
        // chain; observeOn then moves each downstream signal to the main thread.
        Observable<T> result = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Single<T> result = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static Completable applySchedulers(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Completable result = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static <T> Observable<T> prepare(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Single<T> mapError(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Runs only on failure: success values pass unchanged, and the mapper's Throwable ends the
        // Single in place of the original.
        Single<T> result = source.onErrorResumeNext(error -> Single.error(mapper.invoke(error)));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }
}
