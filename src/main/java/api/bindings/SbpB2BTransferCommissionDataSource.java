package api.bindings;

import api.request.SbpTransferCommissionRequest;
import api.response.SbpB2BTransferCommissionResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProgressSource in app.remote answers it from BankApi.
 */
public interface SbpB2BTransferCommissionDataSource {
    Single<SbpB2BTransferCommissionResponse> execute(SbpTransferCommissionRequest request);
}
