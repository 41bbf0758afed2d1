package api.bindings;

import api.request.ConfirmDocumentRequest;
import api.response.ConfirmDocumentResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteUpdateSource in app.remote answers it from BankApi.
 */
public interface ConfirmationDs {
    Single<ConfirmDocumentResponse> execute(ConfirmDocumentRequest request);

    /** execute under the name ConfirmDocumentUseCase calls. */
    default Single<ConfirmDocumentResponse> fetch(ConfirmDocumentRequest request) {
        return execute(request);
    }
}
