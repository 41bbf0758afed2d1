package app.sbp.paymentlink2;

import app.sbp.paymentlinkinfo.PaymentLinkMapper;
import app.sbp.paymentlinkinfo.PaymentLinkScreenModel;

import app.model.SbpB2BPaymentLinkModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to PaymentLinkMapper.map bound to the mapper instance given as receiver. It turns each
 * loaded link model into the screen model.
 */
final class PaymentLinkMapFunction extends FunctionReferenceImpl implements Function1<SbpB2BPaymentLinkModel, PaymentLinkScreenModel> {
    PaymentLinkMapFunction(Object p0) {
        super(1, p0, PaymentLinkMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/SbpB2BPaymentLinkModel;)Lcom/melrinia/mobile/presentation/feature/sbp/payment_link/info/model/SbpB2BPaymentLinkScreenModel;", 0);
    }

    @Override
    public final PaymentLinkScreenModel invoke(SbpB2BPaymentLinkModel p0) {
        return ((PaymentLinkMapper) this.receiver).map(p0);
    }
}
