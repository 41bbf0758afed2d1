package app.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the app's state holders to streams.
 */
public final class FlowConverters {
    private FlowConverters() {
    }

    /** The state's values: the current one first, then each new one (a read-only view of the subject). */
    public static <T> Observable<T> toStateFlow(BehaviorSubject<T> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return state.hide();
    }
}
