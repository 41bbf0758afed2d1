/*
 * Wraps an object as a Kotlin one-argument function that maps a B2B transactions response to its
 * operation model. The receiver is stored as Object and cast to B2bOperationMapper on each invoke.
 */
package feature.operation.sbp;

import api.response.SbpB2BTransactionsResponse;

import b2bmapper.B2bOperationMapper;
import operation.model.SbpB2BOperationModel;

import kotlin.jvm.functions.Function1;


final class B2bMapperFunction implements Function1<SbpB2BTransactionsResponse, SbpB2BOperationModel> {
    private final Object receiver;

    B2bMapperFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final SbpB2BOperationModel invoke(SbpB2BTransactionsResponse sbpB2BTransactionsResponse) {
        return ((B2bOperationMapper) receiver).map(sbpB2BTransactionsResponse);
    }
}
