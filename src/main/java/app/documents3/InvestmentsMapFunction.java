package app.documents3;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import api.response.InvestmentListResponse;

import app.mapper4.OperationListMapper;

import app.model4.Investment;

/**
 * Passes each InvestmentListResponse to OperationListMapper.map. The object held by the base class
 * must be an OperationListMapper, or invoke throws ClassCastException.
 */
final class InvestmentsMapFunction extends FunctionReferenceImpl implements Function1<InvestmentListResponse, List<? extends Investment>> {
    InvestmentsMapFunction(Object receiver) {
        super(1, receiver, OperationListMapper.class, "map", "map(Lcom/example/mobile/data/model/response/InvestmentsListResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<Investment> invoke(InvestmentListResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((OperationListMapper) this.b).map(p0);
    }
}
