/*
 * Applies a mark to one document. execute forwards the document type, document id and mark from
 * the request to BankApi.markDoc and returns its Completable unchanged.
 */
package app.remote;

import api.bindings.DocumentMarkDataSource;
import api.request.DocumentMarkRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ResourceSaver implements DocumentMarkDataSource {
    private final BankApi api;

    public ResourceSaver(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DocumentMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The argument order is type, id, mark.
        return api.markDoc(request.getDocType(), request.getDocId(), request.getMark());
    }
}
