package api.bindings;

import api.request.AddContractorContactsRequest;
import api.response.ContactIdResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; TimestampSource in app.remote answers it from BankApi.
 */
public interface ContractorContactAddDataSource {
    Single<ContactIdResponse> execute(AddContractorContactsRequest request);
    /** execute under the names other callers use. */
    default Single<ContactIdResponse> request(AddContractorContactsRequest request) {
        return execute(request);
    }
}
