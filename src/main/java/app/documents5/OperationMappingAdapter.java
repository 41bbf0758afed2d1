/*
 * Lets an RxJava map step turn an OperationResponse into an OperationModel by calling an
 * ExtendedDetailsMapper stored as Object; the cast runs at each invoke, so a wrong receiver fails
 * only then.
 */
package app.documents5;

import api.response.OperationResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ExtendedDetailsMapper;

import app.model4.OperationModel;

final class OperationMappingAdapter implements Function1<OperationResponse, OperationModel> {
    private final Object receiver;

    OperationMappingAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final OperationModel invoke(OperationResponse operationResponse) {
        Intrinsics.checkNotNullParameter(operationResponse, "p0");
        return ((ExtendedDetailsMapper) this.receiver).map(operationResponse);
    }
}
