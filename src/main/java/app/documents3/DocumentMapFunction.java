/*
 * Adapts DocValidityMapper.map into a one-argument Kotlin function, so that an RxJava map step can
 * turn DocValidity lists into ValidateConfirmationResultModel lists.
 */
package app.documents3;

import api.response.DocValidity;

import app.mapper4.DocValidityMapper;
import app.model4.ValidateConfirmationResultModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to DocValidityMapper.map taking one argument. The name and signature strings must
 * match that method.
 */
final class DocumentMapFunction extends FunctionReferenceImpl implements Function1 {
    DocumentMapFunction(Object obj) {
        super(1, obj, DocValidityMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object list) {
        // The untyped entry point casts without checking, so a non-List argument fails here with
        // ClassCastException, while null passes the cast and is rejected by the typed overload.
        return invoke((List) list);
    }

    public final List<ValidateConfirmationResultModel> invoke(List<DocValidity> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DocValidityMapper) this.receiver).map(p0);
    }
}
