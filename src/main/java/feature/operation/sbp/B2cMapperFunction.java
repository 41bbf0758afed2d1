/*
 * Adapts PaymentMapper to a Kotlin one-argument function that turns a B2C transactions response
 * into its operation model. The Object receiver is cast to PaymentMapper on every invoke.
 */
package feature.operation.sbp;

import api.response.SbpB2CTransactionsResponse;

import app.mapper2.PaymentMapper;
import b2cmodel.SbpB2COperationModel;

import kotlin.jvm.functions.Function1;


final class B2cMapperFunction implements Function1<SbpB2CTransactionsResponse, SbpB2COperationModel> {
    private final Object receiver;

    B2cMapperFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final SbpB2COperationModel invoke(SbpB2CTransactionsResponse sbpB2CTransactionsResponse) {
        return ((PaymentMapper) receiver).map(sbpB2CTransactionsResponse);
    }
}
