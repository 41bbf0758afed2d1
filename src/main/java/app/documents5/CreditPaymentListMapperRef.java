package app.documents5;

import api.response.CreditPaymentListResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.TransactionMapper4;

import app.model4.CreditPayment;

// Callable reference to TransactionMapper4.map as a Function1.
final class CreditPaymentListMapperRef extends FunctionReferenceImpl implements Function1<CreditPaymentListResponse, List<? extends CreditPayment>> {
    CreditPaymentListMapperRef(Object obj) {
        super(1, obj, TransactionMapper4.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditPaymentListResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<CreditPayment> invoke(CreditPaymentListResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts to TransactionMapper4, so the wrapper must be built with that type.
        // CreditPaymentsProvider passes TransactionMapper4.INSTANCE.
        return ((TransactionMapper4) this.b).map(p0);
    }
}
