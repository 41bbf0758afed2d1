/*
 * Every scheduling method funnels into the four applySchedulers overloads, which differ only in
 * the Rx type they accept, so each alias returns the same type it was given. Only observeOnMain
 * and mapError behave differently, and both exist for Single alone. The class holds no state.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's Rx scheduling helpers (Kotlin file facade RxUtils). applySchedulers and the names
 * beside it (applyDefaultSchedulers, applyIo, asSingle, ioSingle, toSingle, toObservable, wrap,
 * apply) all do one thing: the work is subscribed on the io scheduler and its results are
 * delivered on the main thread, so a presenter can touch its view in the callbacks.
 * observeOnMain only moves the results to the main thread. mapError replaces a failure with the
 * error the mapper makes of it.
 */
public final class RxUtils {
    /**
     * Holds no state and all methods are static, so calling through INSTANCE or through the class
     * gives the same result.
     */
    public static final RxUtils INSTANCE = new RxUtils();

    private RxUtils() {
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // subscribeOn moves the subscription, and so the upstream work, to the io pool unless the
        // source already fixes its own scheduler. observeOn switches only the downstream signals,
        // so success and error callbacks run on the main thread. Without observeOn they would run
        // on an io thread, where a view must not be touched.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable applySchedulers(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // For a Completable only onComplete or onError crosses to the main thread, since there is
        // no value.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // A Maybe that ends empty delivers onComplete on the main thread, just as it would a
        // value.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every alias from here down to apply adds only a second null check before delegating.
     * Overload resolution picks the applySchedulers whose parameter matches the source's static
     * type, so each keeps its Rx type.
     */
    public static <T> Single<T> applyDefaultSchedulers(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> applyIo(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Observable<T> applyIo(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static Completable applyIo(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> asSingle(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Observable<T> asSingle(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static Completable asSingle(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> ioSingle(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> toSingle(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Observable<T> toSingle(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static Completable toSingle(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    /**
     * Takes and returns a Single; only the schedulers change.
     */
    public static <T> Single<T> toObservable(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> wrap(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Observable<T> wrap(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static Completable wrap(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> apply(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Observable<T> apply(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static Completable apply(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applySchedulers(source);
    }

    public static <T> Single<T> observeOnMain(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // There is no subscribeOn here: the source still runs on the subscribing thread or on its
        // own scheduler, and only its result hops to the main thread.
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** Replaces a failure of source with the error mapper makes of it. */
    public static <T> Single<T> mapError(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Mirrors RxErrors.mapError for a Single and applies no scheduling, so the mapped error
        // arrives on whichever thread the original failure did.
        return source.onErrorResumeNext(error -> Single.error(mapper.invoke(error)));
    }
}
