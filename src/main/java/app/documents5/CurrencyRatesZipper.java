/*
 * Zip function that pairs the mapped rate list with the date read from the server date response.
 * Both inputs must be non-null.
 */
package app.documents5;

import api.response.ServerDateResponse;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

import java.util.List;

public final class CurrencyRatesZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        return (R) new Pair((List)t, ((ServerDateResponse)u).getDate());
    }
}
