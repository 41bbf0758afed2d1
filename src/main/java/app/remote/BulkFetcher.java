/*
 * Sends a group signing request to BankApi.signDocList with the request's document type and
 * document ids. It returns that call's Single of SignListItem entries as is, with no mapping.
 */
package app.remote;

import api.bindings.GroupSignDocumentsDs;
import api.request.GroupSignDocumentsRequest;
import api.response.SignListItem;
import app.auth.BankApi;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class BulkFetcher implements GroupSignDocumentsDs {
    private final BankApi api;

    public BulkFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<SignListItem>> execute(GroupSignDocumentsRequest groupSignDocumentsRequest) {
        // A null request fails here, before any BankApi call is made.
        Intrinsics.checkNotNullParameter(groupSignDocumentsRequest, "request");
        return api.signDocList(groupSignDocumentsRequest.getDocType(), groupSignDocumentsRequest.getDocIds());
    }
}
