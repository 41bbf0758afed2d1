/*
 * Fetches the metadata of one document. execute reads the document id from the request and returns
 * BankApi.getDocMeta's Single for it unchanged.
 */
package app.remote;

import api.bindings.DocMetaDataSource;
import api.request.DocMetaRequest;
import api.response.DocMeta;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ItemFetcher implements DocMetaDataSource {
    private final BankApi api;

    public ItemFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocMeta> execute(DocMetaRequest request) {
        // A null request fails here, before any API call.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getDocMeta(request.getDocId());
    }
}
