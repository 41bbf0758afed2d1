package app.rx;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scheduling helpers for Completable (Kotlin file facade CompletableUtils). Every name does what
 * RxUtils.applySchedulers does: the work runs on the io scheduler and completion or failure is
 * delivered on the main thread.
 */
public final class CompletableUtils {
    public static final CompletableUtils INSTANCE = new CompletableUtils();

    private CompletableUtils() {
    }

    public static Completable applySchedulers(Completable source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return RxUtils.applySchedulers(source);
    }

    public static Completable applyIo(Completable source) {
        return applySchedulers(source);
    }

    public static Completable callCompletable(Completable source) {
        return applySchedulers(source);
    }

    public static Completable toCompletable(Completable source) {
        return applySchedulers(source);
    }

    public static Completable wrap(Completable source) {
        return applySchedulers(source);
    }
}
