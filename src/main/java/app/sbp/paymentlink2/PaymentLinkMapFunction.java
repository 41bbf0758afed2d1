/*
 * Adapts PaymentLinkMapper to a Kotlin Function1, so an Rx map step can turn an
 * SbpB2BPaymentLinkModel into a PaymentLinkScreenModel.
 */
package app.sbp.paymentlink2;

import app.sbp.paymentlinkinfo.PaymentLinkMapper;
import app.sbp.paymentlinkinfo.PaymentLinkScreenModel;

import app.model4.SbpB2BPaymentLinkModel;

import kotlin.jvm.functions.Function1;

final class PaymentLinkMapFunction implements Function1<SbpB2BPaymentLinkModel, PaymentLinkScreenModel> {
    /**
     * Stored as Object and cast to PaymentLinkMapper on each invoke, so a receiver of another type
     * fails only when invoke runs.
     */
    private final Object receiver;

    PaymentLinkMapFunction(Object p0) {
        this.receiver = p0;
    }

    @Override
    public final PaymentLinkScreenModel invoke(SbpB2BPaymentLinkModel p0) {
        return ((PaymentLinkMapper) this.receiver).map(p0);
    }
}
