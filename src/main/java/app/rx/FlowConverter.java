package app.rx;

import io.reactivex.Observable;

/**
 * FlowUtils.toStateFlow under the name some field presenters use.
 */
public final class FlowConverter {
    private FlowConverter() {
    }

    public static <T> Observable<T> toStateFlow(Observable<T> source) {
        return FlowUtils.toStateFlow(source);
    }
}
