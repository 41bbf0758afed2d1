/*
 * Bound to the AccountMapper singleton, lets EmployeeInfoProvider.loadBalance turn a
 * WebliteEmployee response into a TransferSource inside Single.map.
 */
package app.documents5;

import api.response.WebliteEmployee;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model4.TransferSource;

import app.mapper4.AccountMapper;

// Callable reference to AccountMapper.map as a Function1.
final class EmployeeInfoMapperRef implements Function1<WebliteEmployee, TransferSource> {
    private final Object receiver;

    EmployeeInfoMapperRef(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final TransferSource invoke(WebliteEmployee p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null employee is rejected before the receiver is cast to AccountMapper.
        return ((AccountMapper) this.receiver).map(p0);
    }
}
