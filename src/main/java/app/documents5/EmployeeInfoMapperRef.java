package app.documents5;

import api.response.WebliteEmployee;

import ju.Function1;

import ku.Intrinsics;
import ku.m_2;

import app.model4.TransferSource;

import app.mapper4.AccountMapper;

// Callable reference to AccountMapper.map as a Function1.
final class EmployeeInfoMapperRef extends m_2 implements Function1<WebliteEmployee, TransferSource> {
    EmployeeInfoMapperRef(Object obj) {
        super(1, obj, AccountMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeInfoResponse;)Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    @Override
    public final TransferSource invoke(WebliteEmployee p0) {
        Intrinsics.f(p0, "p0");
        // Casts to AccountMapper. EmployeeInfoProvider passes AccountMapper.INSTANCE, and any
        // other object would throw ClassCastException here.
        return ((AccountMapper) this.b).map(p0);
    }
}
