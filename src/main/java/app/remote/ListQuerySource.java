/*
 * Checks document validity by passing the request's document type and body to
 * BankApi.getDocValidity and returning its list of DocValidity results directly.
 */
package app.remote;

import api.bindings.ListActionHandler;
import api.request.DocumentSignRequest;
import api.response.DocValidity;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.List;

public final class ListQuerySource implements ListActionHandler {
    private final BankApi api;

    public ListQuerySource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<DocValidity>> execute(DocumentSignRequest request) {
        // Fails fast on a null request, before either field is read.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getDocValidity(request.getDocType(), request.getBody());
    }
}
