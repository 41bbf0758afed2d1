package api.bindings;

import api.request.OperationRequest;
import api.response.OperationResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; QuerySource in app.remote answers it from BankApi.
 */
public interface OperationDataSource {
    Single<OperationResponse> execute(OperationRequest operationRequest);

    /** execute under the name other callers use. */
    default Single<OperationResponse> requestDetails(OperationRequest operationRequest) {
        return execute(operationRequest);
    }
}
