package app.remote.docs;

import api.bindings.ContentBinding;
import api.request.ValidateDocRequest;
import api.response.ResultMap;
import io.reactivex.Single;
import java.util.Collections;
import java.util.Map;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Checks a document's content (POST docs/{type}/validate): the server's answer maps each field in error to its message. */
public final class RemoteDocValidateSource implements ContentBinding {
    private final BankApi api;

    public RemoteDocValidateSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<ResultMap> execute(ValidateDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request's first field holds the document type, as in DocMetaRequest and ListRequestD.
        return this.api.validateDoc(request.getDocId(), request.getValidation())
                .map(errors -> new ResultMap(errors, Collections.<String, String>emptyMap()));
    }
}
