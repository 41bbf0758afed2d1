package app.documents5;

import api.response.ContractorResponse;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts ContractorMapper.map to a one-argument function. The object given to the constructor
 * becomes the receiver that invoke uses.
 */
final class ContractorMapping extends FunctionReferenceImpl implements Function1<ContractorResponse, ContractorModel> {

    ContractorMapping(Object mapper) {
        super(1, mapper, ContractorMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)" +
                        "Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    @Override
    public final ContractorModel invoke(ContractorResponse contractor) {
        // A receiver that is not a ContractorMapper fails here with ClassCastException.
        return ((ContractorMapper) this.receiver).map(contractor);
    }
}
