package app.update;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

/**
 * Both inputs must be non-null, and the second must be a Triple or the cast fails.
 */
public final class Zipper<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t, Object envInfo) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(envInfo, "u");

        return (Triple) envInfo;
    }
}
