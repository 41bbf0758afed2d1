package api.bindings;

import api.request.SbpTransferCommissionRequest;
import api.response.SbpB2BTransferCommissionResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProgressSource in app.remote answers it from BankApi.
 */
public interface SbpB2BTransferCommissionDataSource {
    Single<SbpB2BTransferCommissionResponse> execute(SbpTransferCommissionRequest request);

    /** The commission for a request body (wrapped as the request the source takes). */
    default Single<SbpB2BTransferCommissionResponse> execute(api.request.SbpCommissionRequest body) {
        return execute(new SbpTransferCommissionRequest(body));
    }
}
