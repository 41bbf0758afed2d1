/*
 * Wraps QrCodeMapper.map as a one-argument function, which SbpB2BGateway uses to turn a thesaurus
 * topic response into a payment link model.
 */
package app.documents5;

import api.response.ThesaurusTopicResponse;

import app.mapper4.QrCodeMapper;

import app.model4.SbpB2BPaymentLinkModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


final class PaymentLinkMapFunction implements Function1<ThesaurusTopicResponse, SbpB2BPaymentLinkModel> {
    private final Object receiver;


    PaymentLinkMapFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final SbpB2BPaymentLinkModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // receiver is untyped and cast here, so anything other than a QrCodeMapper fails with
        // ClassCastException on the first call.
        return ((QrCodeMapper) this.receiver).map(p0);
    }
}
