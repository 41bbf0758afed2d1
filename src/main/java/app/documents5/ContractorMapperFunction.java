package app.documents5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

import response.ContractorResponse;

final class ContractorMapperFunction extends FunctionReferenceImpl implements Function1<ContractorResponse, ContractorModel> {
    /**
     * The receiver passed in is cast back to ContractorMapper in invoke, so any other type fails
     * there with ClassCastException.
     */
    ContractorMapperFunction(Object receiver) {
        super(1, receiver, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    @Override
    public final ContractorModel invoke(ContractorResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ContractorMapper receiver = (ContractorMapper) this.receiver;
        return receiver.map(p0);
    }
}
