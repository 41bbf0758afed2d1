/*
 * Function reference bound to a PaymentDetailsMapper receiver, used by AccountGroupSelectPresenter
 * in a Single map step. The untyped invoke casts its argument to List and forwards it to the typed
 * one. The typed invoke rejects null and returns the mapper's conversion of account groups to
 * PaymentDetails.
 */
package app.payment2;

import app.model4.ClientInfo;
import app.payment.mapper.PaymentDetailsMapper;
import paymentdata.PaymentDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class PaymentDetailsMapFunction extends FunctionReferenceImpl implements Function1 {
    PaymentDetailsMapFunction(Object receiver) {
        super(1, receiver, PaymentDetailsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<PaymentDetails> invoke(List<ClientInfo.ClientAccountGroup> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PaymentDetailsMapper) this.receiver).map(p0);
    }
}
