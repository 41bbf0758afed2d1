package app.usecase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the use cases that answer with one value. execute(params) returns the Single the
 * subclass builds for the params (params may be null: the Kotlin default is null; run, invoke
 * and the static *$default forms are the same call). Nothing is done until the Single is
 * subscribed, and threads are left to the subscriber.
 *
 * Subclasses build their Single in one of the build methods below (they name it differently:
 * buildUseCaseSingle, buildSingle, buildObservable, buildUseCase, buildDocument, buildStream,
 * buildFlow, build); each build method a subclass does not override passes the call on to the
 * next, so the one it overrides is the one that runs.
 */
public abstract class UseCase2<T, P> extends UseCaseParams {

    /** Builds the Single for params through the subclass's build method. */
    @SuppressWarnings("unchecked")
    public final Single<T> execute(P params) {
        return (Single<T>) buildUseCaseSingle(params);
    }

    /** execute with the default (null) params. */
    public final Single<T> execute() {
        return execute(null);
    }

    public final Single<T> run(P params) {
        return execute(params);
    }

    public final Single<T> invoke(P params) {
        return execute(params);
    }

    /** The static form Kotlin generates for execute's default argument: bit 0 of mask = use null. */
    @SuppressWarnings("unchecked")
    public static <T> Single<T> execute$default(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        if ((mask & 1) != 0) {
            params = null;
        }
        return ((UseCase2<T, Object>) useCase).execute(params);
    }

    public static <T> Single<T> execute(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> executeDefault(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> executeWithDefaults(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> executeWithDefaults$default(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> fetch(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> invokeDefault(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> load$default(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    public static <T> Single<T> run$default(UseCase2<? extends T, ?> useCase, Object params, int mask, Object marker) {
        return execute$default(useCase, params, mask, marker);
    }

    protected Single<? extends T> buildUseCaseSingle(P params) {
        return buildSingle(params);
    }

    protected Single<? extends T> buildSingle(P params) {
        return buildObservable(params);
    }

    protected Single<? extends T> buildObservable(P params) {
        return buildUseCase(params);
    }

    protected Single<? extends T> buildUseCase(P params) {
        return buildDocument(params);
    }

    protected Single<? extends T> buildDocument(P params) {
        return buildStream(params);
    }

    protected Single<? extends T> buildStream(P params) {
        return buildFlow(params);
    }

    protected Single<? extends T> buildFlow(P params) {
        return build(params);
    }

    /** End of the chain: reached only by a subclass that overrides none of the build methods. */
    protected Single<? extends T> build(P params) {
        throw new IllegalStateException(getClass().getName() + " overrides no build method");
    }}
