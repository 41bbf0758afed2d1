package app.documents3;

import api.response.ConfirmDocumentResponse;

import app.mapper4.MoneyInfoMapper;

import app.model4.ConfirmResultModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each ConfirmDocumentResponse to MoneyInfoMapper.map. The receiver
 * must be a MoneyInfoMapper, or invoke throws ClassCastException.
 */
final class ConfirmResultMapFunction implements Function1<ConfirmDocumentResponse, ConfirmResultModel> {
    private final Object receiver;

    ConfirmResultMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ConfirmResultModel invoke(ConfirmDocumentResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((MoneyInfoMapper) this.receiver).map(p0);
    }
}
