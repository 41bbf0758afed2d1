/*
 * Each of the four mapError overloads checks its arguments, then uses onErrorResumeNext to replace
 * a failure with an already-failed stream of the same type, built from the mapper's result. The
 * mapErrors, transform and handleErrors overloads only forward to the matching mapError, so a
 * change to the mapping belongs in mapError alone.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's Rx error mapping helpers: mapError (and its names mapErrors, transform,
 * handleErrors) gives the source back failing with the error the mapper makes of its failure,
 * for a Single, Observable, Completable or Maybe. Values and completion pass unchanged. The
 * other helper classes with such methods (ErrorMapping, SingleErrorMapper, ...) are this class
 * under other names.
 */
public class RxErrors {

    /**
     * Protected rather than private so the same-named helper classes can extend this one; every
     * method is static, so no instance is ever needed.
     */
    protected RxErrors() {
    }

    public static <T> Single<T> mapError(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The mapper runs once for each failure of each subscription, on the thread the failure
        // arrives on; if it throws, RxJava fails the stream with a CompositeException of both
        // errors. For example, a source failing with an IOException and a mapper that wraps it in
        // a domain error makes the returned Single fail with that domain error, and the
        // IOException reaches a subscriber only as that error's cause, if the mapper keeps it.
        return source.onErrorResumeNext(error -> Single.error(mapper.invoke(error)));
    }

    public static <T> Observable<T> mapError(Observable<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The cast selects the Function overload of onErrorResumeNext; Observable also has one
        // that takes an ObservableSource, and a bare lambda would be ambiguous between the two.
        return source.onErrorResumeNext((Function<Throwable, Observable<T>>) error -> Observable.error(mapper.invoke(error)));
    }

    public static Completable mapError(Completable source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return source.onErrorResumeNext(error -> Completable.error(mapper.invoke(error)));
    }

    public static <T> Maybe<T> mapError(Maybe<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Same cast as for Observable, here choosing over the MaybeSource overload; a Maybe that
        // ends empty passes through untouched.
        return source.onErrorResumeNext((Function<Throwable, Maybe<T>>) error -> Maybe.error(mapper.invoke(error)));
    }

    /**
     * These overloads add no behaviour: each forwards to the mapError for the same source type,
     * chosen at compile time by the argument's static type.
     */
    public static <T> Single<T> mapErrors(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Observable<T> mapErrors(Observable<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static Completable mapErrors(Completable source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Maybe<T> mapErrors(Maybe<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Single<T> transform(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Observable<T> transform(Observable<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static Completable transform(Completable source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Maybe<T> transform(Maybe<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Single<T> handleErrors(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Observable<T> handleErrors(Observable<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static Completable handleErrors(Completable source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Maybe<T> handleErrors(Maybe<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }
}
