/*
 * Function1 adapter that turns a credit payment list response into model CreditPayment objects. It
 * forwards each call to TransactionMapper4.map. CreditListUseCase uses it when loading a credit's
 * payments.
 */
package app.documents3;

import api.response.CreditPaymentListResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.TransactionMapper4;

import app.model4.CreditPayment;

final class CreditPaymentListMapAdapter implements Function1<CreditPaymentListResponse, List<? extends CreditPayment>> {
    /**
     * Kept as Object and cast on every invoke, so anything other than a TransactionMapper4 fails
     * with ClassCastException at call time.
     */
    private final Object receiver;

    CreditPaymentListMapAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<CreditPayment> invoke(CreditPaymentListResponse p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        return ((TransactionMapper4) this.receiver).map(p02);
    }
}
