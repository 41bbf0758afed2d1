/*
 * Static pass-through: mapError hands the Single and the throwable mapper unchanged to
 * ErrorMapper.mapError and keeps no state of its own.
 */
package app.reactive;

import app.error.ErrorMapper;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/** ErrorMapper.mapError under the name IndicatorRightController calls. */
public final class SingleErrors {
    private SingleErrors() {
    }

    public static <T> Single<T> mapError(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return ErrorMapper.mapError(source, mapper);
    }
}
