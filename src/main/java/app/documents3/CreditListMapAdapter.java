/*
 * Function-reference wrapper exposing StatementMapper.map as a Kotlin Function1. It converts a
 * list of API Credit responses into model Credit objects. CreditListUseCase uses it inside an Rx
 * map step.
 */
package app.documents3;

import api.response.Credit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.StatementMapper;

final class CreditListMapAdapter extends FunctionReferenceImpl implements Function1 {
    CreditListMapAdapter(Object obj) {
        // Arity 1, with the given object as the bound receiver; the name and JVM signature strings
        // describe the referenced method for reflection.
        super(1, obj, StatementMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point used by Function1 callers; a non-List argument fails with
        // ClassCastException here.
        return invoke((List) obj);
    }

    public final List<app.model4.Credit> invoke(List<Credit> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast on every call, so it must be a StatementMapper.
        return ((StatementMapper) this.receiver).map(p0);
    }
}
