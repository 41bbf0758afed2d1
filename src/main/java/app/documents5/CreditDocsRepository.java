/*
 * Fetches credit tranche payment orders through CreditRepository use cases and returns them as
 * HistoryLookup results. findHistory loads orders by an explicit id list, and listHistory loads
 * them by account, credit line, start value and a cancel flag. Both reduce the response to its
 * item list.
 */
package app.documents5;

import api.request.CreditTranchePaymentOrdersByIdsRequest;
import api.request.CreditTranchePaymentOrdersRequest;

import api.response.CreditDetailsResponse;

import app.di5.CreditRepository;

import app.base.BaseRepository;

import app.documents4.GetDocumentsUseCase;

import app.profile.SystemProperties;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.service.HistoryLookup;

import io.reactivex.Single;

public final class CreditDocsRepository extends BaseRepository implements HistoryLookup {
    private final SystemProperties systemProperties;
    private final CreditRepository creditRepository;
    private final GetDocumentsUseCase cacheableDocsUseCase;

    public CreditDocsRepository(SystemProperties systemProperties,
                                CreditRepository creditRepository,
                                GetDocumentsUseCase getCacheableDocsUseCase
                                ) {
        this.systemProperties = systemProperties;
        this.creditRepository = creditRepository;
        this.cacheableDocsUseCase = getCacheableDocsUseCase;
    }

    @Override
    public Single<List<CreditDetailsResponse.Item>> findHistory(List<String> ids) {
        // An empty id list short-circuits to an empty result, so no request is sent for it.
        if (ids.isEmpty()) {
            return Single.just(CollectionsKt.emptyList());
        }
        // The execute result is cast to a Single of the response, and a success is reduced to its
        // items. Request errors pass through the Single unchanged.
        return ((Single<CreditDetailsResponse>) creditRepository.getTranchePaymentOrdersByIds()
                .execute(new CreditTranchePaymentOrdersByIdsRequest(ids)))
                .map(CreditDocsRepository::listDocsOfIds);
    }

    @Override
    public Single<List<CreditDetailsResponse.Item>> listHistory(String account, String creditLineId, String from, boolean includeCanceled) {
        // Each argument goes into the request unchanged, and the response is reduced to its items
        // the same way as in findHistory.
        return ((Single<CreditDetailsResponse>) creditRepository.getTranchePaymentOrders()
                .execute(new CreditTranchePaymentOrdersRequest(account, creditLineId, from, includeCanceled)))
                .map(CreditDocsRepository::listDocsOf);
    }

    /**
     * listDocsOf and listDocsOfIds have the same body, and each returns the response's items.
     */
    private static final List<CreditDetailsResponse.Item> listDocsOf(CreditDetailsResponse it) {
        return it.getItems();
    }

    private static final List<CreditDetailsResponse.Item> listDocsOfIds(CreditDetailsResponse it) {
        return it.getItems();
    }
}
