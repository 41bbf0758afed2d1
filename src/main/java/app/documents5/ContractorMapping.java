/*
 * Adapts a ContractorMapper to Kotlin's Function1 so it can map a ContractorResponse to a
 * ContractorModel; the mapper is stored as Object and cast back to ContractorMapper on each
 * invoke.
 */
package app.documents5;

import api.response.ContractorResponse;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

import kotlin.jvm.functions.Function1;


final class ContractorMapping implements Function1<ContractorResponse, ContractorModel> {
    private final Object receiver;


    ContractorMapping(Object mapper) {
        this.receiver = mapper;
    }

    @Override
    public final ContractorModel invoke(ContractorResponse contractor) {
        return ((ContractorMapper) this.receiver).map(contractor);
    }
}
