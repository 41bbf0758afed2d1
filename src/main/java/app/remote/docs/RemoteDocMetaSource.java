/*
 * Fetches a document type's description through BankApi.getDocMeta and returns its Single
 * unchanged. No answer is kept.
 */
package app.remote.docs;

import api.bindings.DocMetaDs;
import api.request.DocMetaRequest;
import api.response.DocMeta;
import io.reactivex.Single;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** A document type's description (GET docs/{type}/meta); the request's one field is the type. */
public final class RemoteDocMetaSource implements DocMetaDs {
    private final BankApi api;

    public RemoteDocMetaSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocMeta> execute(DocMetaRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The value read with getDocId is passed as the type segment of the path. It is the only
        // value taken from the request.
        return this.api.getDocMeta(request.getDocId());
    }
}
