package api.bindings;

import api.request.GenerateDocSignaturesByCloudSignRequest;
import api.response.CloudSignatures;
import io.reactivex.Single;

/**
 * Data source the app reads through; ScheduleRequestSource in app.remote answers it from BankApi.
 */
public interface ScheduleSource {
    Single<CloudSignatures> load(GenerateDocSignaturesByCloudSignRequest request);
}
