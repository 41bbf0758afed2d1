package api.bindings;

import api.request.AddContractorRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteStringSource in app.remote answers it from BankApi.
 */
public interface AddContractorDataSource {
    Single<String> execute(AddContractorRequest request);
}
