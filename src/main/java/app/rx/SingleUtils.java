package app.rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rx helpers under the names some presenters use: callSingle, wrap and applySchedulers run the
 * work on the io scheduler and deliver on the main thread (as RxUtils.applySchedulers); mapError
 * replaces a failure with the error the mapper makes of it.
 */
public final class SingleUtils {
    private SingleUtils() {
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

    public static <T> Single<T> callSingle(Single<T> source) {
        return RxUtils.applySchedulers(source);
    }

    public static <T> Single<T> wrap(Single<T> source) {
        return RxUtils.applySchedulers(source);
    }

    public static Completable wrap(Completable source) {
        return RxUtils.applySchedulers(source);
    }

    public static <T> Single<T> mapError(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return RxUtils.mapError(source, mapper);
    }

    public static Completable mapError(Completable source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return source.onErrorResumeNext(error -> Completable.error(mapper.invoke(error)));
    }
}
