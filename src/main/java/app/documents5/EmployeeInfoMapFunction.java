/*
 * Adapts an AccountMapper to a Function1 so that an Rx map step can turn a WebliteEmployee into a
 * TransferSource.
 */
package app.documents5;

import api.response.WebliteEmployee;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model4.TransferSource;
import app.mapper4.AccountMapper;

final class EmployeeInfoMapFunction implements Function1<WebliteEmployee, TransferSource> {
    private final Object receiver;

    EmployeeInfoMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final TransferSource invoke(WebliteEmployee p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is stored as Object and cast on each call, so a receiver that is not an
        // AccountMapper fails only when invoke runs.
        return ((AccountMapper) this.receiver).map(p0);
    }
}
