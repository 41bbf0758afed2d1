/*
 * Combines an availability flag with loaded settings for isJalneVelAvailable: the result is true
 * only when the flag is true and the settings' calendar code is neither null nor empty, so true
 * with an empty code gives false.
 */
package app.documents5;

import api.response.VelviNex;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class EnabledAndFilledZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        boolean available = false;
        VelviNex velviNex = (VelviNex) u;
        Boolean enabled = (Boolean) t;
        if (enabled.booleanValue()) {
            CharSequence code = velviNex.getCalendarInfo().getCode();
            if (!(code == null || code.length() == 0)) {
                available = true;
            }
        }
        return (R) Boolean.valueOf(available);
    }
}
