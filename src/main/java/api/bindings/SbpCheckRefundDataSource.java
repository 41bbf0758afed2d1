package api.bindings;

import api.request.SbpCheckRefundRequest;
import api.response.SbpRefundDetails;
import io.reactivex.Single;

/**
 * Data source the app reads through; StatusSource in app.remote answers it from BankApi.
 */
public interface SbpCheckRefundDataSource {
    Single<SbpRefundDetails> execute(SbpCheckRefundRequest request);
}
