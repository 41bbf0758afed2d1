/*
 * Rx BiFunction for Single.zip that joins the provider flag and the KYC model with the captured
 * INN into a Triple(inn, flag, model).
 */
package app.payment2;

import app.model4.InnCheckModel;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class InnZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    final String inn;

    public InnZipper(String str) {
        this.inn = str;
    }

    @Override
    public final R apply(T1 obj, T2 obj2) {
        Intrinsics.checkParameterIsNotNull(obj, "t");
        Intrinsics.checkParameterIsNotNull(obj2, "u");

        // The second value must be an InnCheckModel and the first a Boolean, matching the zip
        // order in lookupInn; the casts fail otherwise.
        InnCheckModel model = (InnCheckModel)obj2;
        boolean isInnRisky = ((Boolean)obj).booleanValue();
        return (R)new Triple<>(this.inn, Boolean.valueOf(isInnRisky), model);
    }
}
