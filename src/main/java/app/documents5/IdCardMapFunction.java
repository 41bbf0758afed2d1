/*
 * Adapts an IdCardMapper to a Function1 so that an Rx map step can turn an EmployeeIdCardResponse
 * into IdCardInfo.
 */
package app.documents5;

import api.response.EmployeeIdCardResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model4.IdCardInfo;
import app.mapper4.IdCardMapper;

final class IdCardMapFunction implements Function1<EmployeeIdCardResponse, IdCardInfo> {
    private final Object receiver;

    IdCardMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final IdCardInfo invoke(EmployeeIdCardResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is held as Object and cast on every call, so a wrong receiver type surfaces
        // as a ClassCastException at this point.
        return ((IdCardMapper) this.receiver).map(p0);
    }
}
