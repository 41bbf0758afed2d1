/*
 * Bound to the TransactionMapper4 singleton, lets CreditPaymentsProvider.getCreditPayments turn
 * one CreditPaymentListResponse into a list of CreditPayment models inside Single.map.
 */
package app.documents5;

import api.response.CreditPaymentListResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.TransactionMapper4;

import app.model4.CreditPayment;

// Callable reference to TransactionMapper4.map as a Function1.
final class CreditPaymentListMapperRef implements Function1<CreditPaymentListResponse, List<? extends CreditPayment>> {
    private final Object receiver;

    CreditPaymentListMapperRef(Object obj) {
        this.receiver = obj;
    }

    /**
     * Declaring List<CreditPayment> here is allowed because it is a subtype of the interface's
     * List<? extends CreditPayment> return type.
     */
    @Override
    public final List<CreditPayment> invoke(CreditPaymentListResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((TransactionMapper4) this.receiver).map(p0);
    }
}
