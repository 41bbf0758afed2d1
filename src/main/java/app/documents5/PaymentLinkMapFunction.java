package app.documents5;

import api.response.ThesaurusTopicResponse;

import app.mapper4.QrCodeMapper;

import app.model4.SbpB2BPaymentLinkModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Typed reference to QrCodeMapper.map, so invoke receives a ThesaurusTopicResponse directly
 * without casting its argument.
 */
final class PaymentLinkMapFunction extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, SbpB2BPaymentLinkModel> {

    PaymentLinkMapFunction(Object obj) {
        super(1, obj, QrCodeMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/SbpB2BPaymentLinkModel;", 0);
    }

    @Override
    public final SbpB2BPaymentLinkModel invoke(ThesaurusTopicResponse p0) {
        // A null response is rejected before it reaches the mapper.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((QrCodeMapper) this.b).map(p0);
    }
}
