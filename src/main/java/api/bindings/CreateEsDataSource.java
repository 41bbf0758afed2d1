package api.bindings;

import api.request.CreateCloudKeyRequest;
import api.response.CloudKeyResult;
import io.reactivex.Single;

/**
 * Data source the app reads through; DetailSource in app.remote answers it from BankApi.
 */
public interface CreateEsDataSource {
    Single<CloudKeyResult> execute(CreateCloudKeyRequest createCloudKeyRequest);
}
