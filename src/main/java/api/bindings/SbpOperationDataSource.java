package api.bindings;

import api.request.MerchantReportRequest;
import api.response.OperationsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; CatalogHandler in app.remote answers it from BankApi.
 */
public interface SbpOperationDataSource {
    Single<OperationsResponse> execute(MerchantReportRequest request);

    /** execute under the name DocumentRepositoryImpl2 calls it by. */
    default Single<OperationsResponse> load(MerchantReportRequest request) {
        return execute(request);
    }
}
