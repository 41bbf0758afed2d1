/*
 * Kotlin function reference to PaymentDetailsMapper.map, so the mapper can be passed where a
 * Function1 is needed, as in the Rx map over loaded account groups.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.model4.ClientInfo;

import app.payment.mapper.PaymentDetailsMapper;

import paymentdata.PaymentDetails;

final class BanksMapFunction extends FunctionReferenceImpl implements Function1 {
    BanksMapFunction(Object obj) {
        // Arity 1 with the mapper as bound receiver; the typed invoke casts the receiver to
        // PaymentDetailsMapper, so only a mapper may be passed here.
        super(1, obj, PaymentDetailsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<PaymentDetails> invoke(List<ClientInfo.ClientAccountGroup> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((PaymentDetailsMapper) this.receiver).map(list);
    }
}
