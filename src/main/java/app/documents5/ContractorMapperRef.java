/*
 * Bound to the ContractorMapper singleton, lets BankingDirectory.getEvent convert a Contractor
 * response into a ContractorModel inside Single.map.
 */
package app.documents5;

import api.response.Contractor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

// Callable reference to ContractorMapper.map as a Function1.
final class ContractorMapperRef implements Function1<Contractor, ContractorModel> {
    private final Object receiver;

    ContractorMapperRef(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ContractorModel invoke(Contractor p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null response is rejected first; the receiver is then cast to ContractorMapper on
        // every call.
        return ((ContractorMapper) this.receiver).map(p0);
    }
}
