package api.bindings;

import api.request.SbpQrCodeDataRequest;
import api.response.SbpB2bQrCodeDataResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; SummarySource in app.remote answers it from BankApi.
 */
public interface SbpB2BQrCodeDataDataSource {
    Single<SbpB2bQrCodeDataResponse> execute(SbpQrCodeDataRequest request);
}
