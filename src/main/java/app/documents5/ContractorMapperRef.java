package app.documents5;

import api.response.Contractor;

import ju.Function1;

import ku.Intrinsics;
import ku.m_2;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

// Callable reference to ContractorMapper.map as a Function1.
final class ContractorMapperRef extends m_2 implements Function1<Contractor, ContractorModel> {
    ContractorMapperRef(Object obj) {
        super(1, obj, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    @Override
    public final ContractorModel invoke(Contractor p0) {
        Intrinsics.f(p0, "p0");
        // Casts to ContractorMapper, so a wrapper built with another object fails here with
        // ClassCastException. BankingDirectory passes ContractorMapper.INSTANCE.
        return ((ContractorMapper) this.b).map(p0);
    }
}
