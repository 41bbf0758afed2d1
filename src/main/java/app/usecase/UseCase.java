package app.usecase;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the use cases that only do something and answer with completion. execute(params)
 * returns the Completable the subclass builds for the params (params may be null: the Kotlin
 * default is null; executeCompletable and run are the same call). Nothing is done until it is
 * subscribed, and threads are left to the subscriber, except in the form that takes callbacks:
 * that one runs the work on the io scheduler and calls back on the main thread.
 *
 * Subclasses build their Completable in one of the build methods below (buildUseCase,
 * buildCompletable, buildFlow, saveAndSign); each one a subclass does not override passes the
 * call on to the next, so the one it overrides is the one that runs.
 */
public abstract class UseCase<P> extends UseCaseParams {

    /** Builds the Completable for params through the subclass's build method. */
    public final Completable execute(P params) {
        return buildUseCase(params);
    }

    /** execute with the default (null) params. */
    public final Completable execute() {
        return execute(null);
    }

    public final Completable executeCompletable(P params) {
        return execute(params);
    }

    /** execute under the name the charge field calls. */
    public final Completable update(P params) {
        return execute(params);
    }

    public final Completable run(P params) {
        return execute(params);
    }

    /**
     * Starts the work at once (io scheduler) and reports on the main thread: onComplete when it
     * is done, onError with the failure.
     */
    public final Disposable execute(P params, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onError, "onError");
        return execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete::invoke, onError::invoke);
    }

    /** The static form Kotlin generates for execute's default argument: bit 0 of mask = use null. */
    @SuppressWarnings("unchecked")
    public static Completable execute$default(UseCase<?> useCase, Object params, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        if ((mask & 1) != 0) {
            params = null;
        }
        return ((UseCase<Object>) useCase).execute(params);
    }

    /** The same static form for a use case that answers with a value (see UseCase2). */
    public static <T> Single<T> execute$default(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return UseCase2.execute$default(useCase, params, mask, marker);
    }

    /**
     * The static form Kotlin generates for the callback form's default arguments: bits 0, 1 and 2
     * of mask = null params, no onComplete action, no onError action.
     */
    @SuppressWarnings("unchecked")
    public static Disposable execute(UseCase<?> useCase, Object params, Function0<Unit> onComplete,
                                     Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        if ((mask & 1) != 0) {
            params = null;
        }
        if ((mask & 2) != 0) {
            onComplete = () -> Unit.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onError = error -> Unit.INSTANCE;
        }
        return ((UseCase<Object>) useCase).execute(params, onComplete, onError);
    }

    /** execute's callback form under the name Kotlin gives its default-argument static. */
    public static Disposable execute$default(UseCase<?> useCase, Object params, Function0<Unit> onComplete,
                                             Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        return execute(useCase, params, onComplete, onError, mask, marker);
    }

    public static Disposable run$default(UseCase<?> useCase, Object params, Function0<Unit> onComplete,
                                         Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        return execute(useCase, params, onComplete, onError, mask, marker);
    }

    protected Completable buildUseCase(P params) {
        return buildCompletable(params);
    }

    protected Completable buildCompletable(P params) {
        return buildFlow(params);
    }

    protected Completable buildFlow(P params) {
        return saveAndSign(params);
    }

    /** End of the chain: reached only by a subclass that overrides none of the build methods. */
    protected Completable saveAndSign(P params) {
        throw new IllegalStateException(getClass().getName() + " overrides no build method");
    }}
