/*
 * Creates a contractor from a document by sending the document id from DocumentIdRequest to
 * BankApi.createContractorFromDocument, after Kotlin null checks on api and request, and returns
 * that Completable unchanged.
 */
package app.remote;

import api.bindings.SaveContractorFromDocumentDataSource;
import api.request.DocumentIdRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class SingleArgCompletableUseCase implements SaveContractorFromDocumentDataSource {
    private final BankApi api;
    public SingleArgCompletableUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Completable execute(DocumentIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.createContractorFromDocument(request.getDocId());
    }
}
