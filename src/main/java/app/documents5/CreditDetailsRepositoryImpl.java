package app.documents5;

import api.request.CreditTranchePaymentOrdersByIdsRequest;

import api.response.CreditDetailsResponse;

import app.di5.CreditRepository;

import app.service.ContactLookup;

import java.util.List;

import st.y_2;
import kotlin.collections.CollectionsKt;

public final class CreditDetailsRepositoryImpl implements ContactLookup {
    private final CreditRepository creditRepository;

    public CreditDetailsRepositoryImpl(CreditRepository creditRepository) {
        this.creditRepository = creditRepository;
    }

    @Override
    public y_2<List<CreditDetailsResponse.CreditDetailsItem>> findContacts(List<String> ids) {
        // With no ids, no request is made and the result is produced locally.
        if (ids.isEmpty()) {
            y_2 emptyResult = y_2.z(CollectionsKt.emptyList());
            return emptyResult;
        }
        y_2 source = (y_2) this.creditRepository.getCreditApi().execute(new CreditTranchePaymentOrdersByIdsRequest(ids));
        // Only the item list of the response is passed on; the rest of the response is discarded.
        y_2 result = source.B(response -> ((CreditDetailsResponse) response).getItems());
        return result;
    }
}
