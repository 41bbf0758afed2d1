/*
 * Adapts OperationListMapper into a Kotlin Function1 so an InvestmentListResponse can become a
 * list of Investment inside an Rx map step.
 */
package app.documents3;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.response.InvestmentListResponse;

import app.mapper4.OperationListMapper;

import app.model4.Investment;

/**
 * Passes each InvestmentListResponse to OperationListMapper.map. The receiver
 * must be an OperationListMapper, or invoke throws ClassCastException.
 */
final class InvestmentsMapFunction implements Function1<InvestmentListResponse, List<? extends Investment>> {
    private final Object receiver;

    InvestmentsMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final List<Investment> invoke(InvestmentListResponse p0) {
        // A null response is rejected here, before the cast and the mapper call.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((OperationListMapper) this.receiver).map(p0);
    }
}
