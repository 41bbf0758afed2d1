/*
 * Fetches one document through BankApi.getDocument with the request's type and id, and returns the
 * Single as it is, without caching.
 */
package app.remote.docs;

import api.bindings.DocDs;
import api.request.DocRequest;
import api.response.DocItem;
import io.reactivex.Single;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** One document by type and id (GET docs/{type}/{docId}). */
public final class RemoteDocSource implements DocDs {
    private final BankApi api;

    public RemoteDocSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocItem> send(DocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request must be non-null, as checked above. Its type and id are passed on unchanged.
        return this.api.getDocument(request.getType(), request.getDocId());
    }
}
