package app.documents5;

import api.response.Contractor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

// Callable reference to ContractorMapper.map as a Function1.
final class ContractorMapperRef extends FunctionReferenceImpl implements Function1<Contractor, ContractorModel> {
    ContractorMapperRef(Object obj) {
        super(1, obj, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    @Override
    public final ContractorModel invoke(Contractor p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts to ContractorMapper, so a wrapper built with another object fails here with
        // ClassCastException. BankingDirectory passes ContractorMapper.INSTANCE.
        return ((ContractorMapper) this.b).map(p0);
    }
}
