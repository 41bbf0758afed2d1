/*
 * Loads the payment history of one credit from CreditRepository. The credit id becomes a
 * CreditDetailsRequest, the payments endpoint answers, and TransactionMapper4 turns the reply into
 * CreditPayment models.
 */
package app.documents5;

import api.request.CreditDetailsRequest;

import app.di5.CreditRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.CreditPaymentsSource;

import app.mapper4.TransactionMapper4;

import app.model4.CreditPayment;

public final class CreditPaymentsProvider implements CreditPaymentsSource {
    private final CreditRepository creditRepository;

    public CreditPaymentsProvider(CreditRepository creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }

    @Override
    public io.reactivex.Single<List<CreditPayment>> getCreditPayments(long creditId) {
        final CreditDetailsRequest creditDetailsRequest = new CreditDetailsRequest(creditId);
        // The endpoint's result is cast to Single, so it must emit a CreditPaymentListResponse for
        // the mapper below to accept it. A new mapper reference is made per call around the same
        // singleton.
        io.reactivex.Single call = (io.reactivex.Single) this.creditRepository.getPayments().call(creditDetailsRequest);
        final Function1 mapper = new CreditPaymentListMapperRef(TransactionMapper4.INSTANCE);
        io.reactivex.Single<List<CreditPayment>> map = call.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
