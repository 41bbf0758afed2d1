/*
 * Confirms a group of documents. execute forwards the request's document type and id list to
 * BankApi.confirmDocGroup and returns its list of ConfirmDocumentResponse items unchanged.
 */
package app.remote;

import api.bindings.GroupConfirmDocumentDs;
import api.request.DalnoLixRequest;
import api.response.ConfirmDocumentResponse;
import app.auth.BankApi;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ListFetcher implements GroupConfirmDocumentDs {
    private final BankApi api;

    public ListFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<ConfirmDocumentResponse>> execute(DalnoLixRequest dalnoLixRequest) {
        Intrinsics.checkNotNullParameter(dalnoLixRequest, "request");
        // The document type is passed before the ids, matching confirmDocGroup's parameter order.
        return api.confirmDocGroup(dalnoLixRequest.getDocType(), dalnoLixRequest.getDocIds());
    }
}
