/*
 * Supplies credit details and tranche payment orders as RxJava Singles read from CreditRepository.
 * getCreditInfo sends one request per credit id and converts the reply with StatementMapper.
 * getPaymentOrders asks for several payment orders at once and emits only the items of the reply.
 */
package app.documents5;

import api.request.CreditDetailsRequest;
import api.request.CreditTranchePaymentOrdersByIdsRequest;

import api.response.CreditDetailsResponse;

import app.di5.CreditRepository;

import app.documents3.ClientInfoLoader;

import app.base.BaseRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.CreditInfoSource;

import app.mapper4.StatementMapper;

import app.model4.Credit;

public final class CreditInfoProvider extends BaseRepository implements CreditInfoSource {
    private final ClientInfoLoader getClientInfoUseCase;
    private final CreditRepository creditRepository;

    public CreditInfoProvider(ClientInfoLoader getClientInfoUseCase, CreditRepository creditRepository) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.creditRepository = creditRepository;
    }

    @Override
    public io.reactivex.Single<Credit> getCreditInfo(long creditId) {
        final CreditDetailsRequest creditDetailsRequest = new CreditDetailsRequest(creditId);
        // The credit endpoint's call result is cast to Single, and its emission is mapped to a
        // Credit by a reference bound to StatementMapper.
        io.reactivex.Single call = (io.reactivex.Single) this.creditRepository.getCredit().call(creditDetailsRequest);
        final Function1 mapper = new CreditInfoMapperRef(StatementMapper.INSTANCE);
        io.reactivex.Single<Credit> map = call.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public io.reactivex.Single<java.util.List<CreditDetailsResponse.Item>> getPaymentOrders(java.util.List<String> ids) {
        // No request for no ids, as CreditDocsRepository.findHistory.
        if (ids.isEmpty()) {
            // An empty id list ends here with an empty list, so the repository is not contacted;
            // for example, ids = [] emits [].
            return io.reactivex.Single.just(java.util.Collections.emptyList());
        }
        // Unlike the other lookups, this one uses the endpoint's execute and a method reference,
        // keeping the typed response and emitting its item list.
        return this.creditRepository.getTranchePaymentOrdersByIds().execute(new CreditTranchePaymentOrdersByIdsRequest(ids)).map(CreditDetailsResponse::getItems);
    }

}
