package app.lifecycle;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a stream to a presenter's lifecycle: the result ends (completes) at the first item of
 * the lifecycle events, e.g. BasePresenter.getDetachEvents(), so listening stops with the view.
 */
public class RxLifecycle {

    protected RxLifecycle() {
    }

    public static <T> Observable<T> bindUntil(Observable<T> source, Observable<?> lifecycleEvents) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleEvents, "lifecycleEvents");
        return source.takeUntil(lifecycleEvents);
    }

    public static <T> Observable<T> bindToLifecycle(Observable<T> source, Observable<?> lifecycleEvents) {
        return bindUntil(source, lifecycleEvents);
    }

    public static <T> Observable<T> bind(Observable<T> source, Observable<?> lifecycleEvents) {
        return bindUntil(source, lifecycleEvents);
    }
}
