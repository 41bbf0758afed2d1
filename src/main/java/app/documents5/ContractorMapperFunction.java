/*
 * Adapts a ContractorMapper into a Kotlin Function1, so an RxJava map step can turn a
 * ContractorResponse into a ContractorModel.
 */
package app.documents5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

import api.response.ContractorResponse;

final class ContractorMapperFunction implements Function1<ContractorResponse, ContractorModel> {
    private final Object receiver;

    ContractorMapperFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ContractorModel invoke(ContractorResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is held as Object and cast here on every call, so any other receiver type
        // fails with ClassCastException.
        ContractorMapper receiver = (ContractorMapper) this.receiver;
        return receiver.map(p0);
    }
}
