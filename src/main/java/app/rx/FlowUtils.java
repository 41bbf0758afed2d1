package app.rx;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's helpers for long-lived Observable streams (Kotlin file facade FlowUtils).
 * applySchedulers subscribes on io and delivers on the main thread; observeOnMain only delivers on
 * the main thread; bindTo subscribes on the given scheduler and delivers on the main thread.
 * shareState and toStateFlow make a stream behave as a state: one upstream subscription shared by
 * all subscribers, each new subscriber getting the latest value first, repeated values dropped.
 * debounce lets through only the last of a burst of events (DEBOUNCE_MS apart), on the main thread
 * (its callers touch views).
 */
public final class FlowUtils {
    public static final FlowUtils INSTANCE = new FlowUtils();
    public static final long DEBOUNCE_MS = 300L;

    private FlowUtils() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> observeOnMain(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> bindTo(Observable<T> source, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        return source.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }

    /** Delivers on the main thread until the given stream (a view's detach events) emits. */
    public static <T> Observable<T> bindTo(Observable<T> source, Observable<?> until) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(until, "until");
        return source.observeOn(AndroidSchedulers.mainThread()).takeUntil(until);
    }

    public static <T> Observable<T> shareState(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source.replay(1).refCount();
    }

    public static <T> Observable<T> toStateFlow(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return shareState(source.distinctUntilChanged());
    }

    /**
     * A state stream as a screen observes it: a burst of values (a query being typed) settles to
     * its last one, then it is delivered on the main thread; equal values still pass (a refresh).
     */
    public static <T> Observable<T> asStateFlow(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return observeOnMain(debounce(source));
    }

    public static <T> Observable<T> debounce(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return observeOnMain(source.debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS));
    }
}
