/*
 * Looks up credit details items for a list of ids. An empty list yields an empty list at once
 * without any request; otherwise a single CreditTranchePaymentOrdersByIdsRequest carries all ids
 * and the response's items are emitted.
 */
package app.documents5;

import api.request.CreditTranchePaymentOrdersByIdsRequest;

import api.response.CreditDetailsResponse;

import app.di5.CreditRepository;

import app.service.ContactLookup;

import java.util.List;

import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

public final class CreditDetailsRepositoryImpl implements ContactLookup {
    private final CreditRepository creditRepository;

    public CreditDetailsRepositoryImpl(CreditRepository creditRepository) {
        this.creditRepository = creditRepository;
    }

    @Override
    public Single<List<CreditDetailsResponse.CreditDetailsItem>> findContacts(List<String> ids) {
        if (ids.isEmpty()) {
            Single emptyResult = Single.just(CollectionsKt.emptyList());
            return emptyResult;
        }
        Single source = (Single) this.creditRepository.getCreditApi().execute(new CreditTranchePaymentOrdersByIdsRequest(ids));
        // The items list of the response is emitted as it is, with no filtering or reordering by
        // id.
        Single result = source.map(response -> ((CreditDetailsResponse) response).getItems());
        return result;
    }
}
