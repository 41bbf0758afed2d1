package app.remote.docs;

import api.bindings.DocsDs;
import api.request.DocListRequest;
import api.response.DocFilterResult;
import io.reactivex.Single;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** A doc type's document list by filter, from the server every time (POST docs/{type}/filter). */
public final class RemoteDocsSource implements DocsDs {
    private final BankApi api;

    public RemoteDocsSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocFilterResult> send(DocListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.filterDocs(request.getType(), request.getBody());
    }
}
