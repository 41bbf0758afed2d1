package app.documents5;

import api.response.WebliteEmployee;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model4.TransferSource;

import app.mapper4.AccountMapper;

// Callable reference to AccountMapper.map as a Function1.
final class EmployeeInfoMapperRef extends FunctionReferenceImpl implements Function1<WebliteEmployee, TransferSource> {
    EmployeeInfoMapperRef(Object obj) {
        super(1, obj, AccountMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeInfoResponse;)Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    @Override
    public final TransferSource invoke(WebliteEmployee p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts to AccountMapper. EmployeeInfoProvider passes AccountMapper.INSTANCE, and any
        // other object would throw ClassCastException here.
        return ((AccountMapper) this.b).map(p0);
    }
}
