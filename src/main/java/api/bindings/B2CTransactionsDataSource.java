package api.bindings;

import api.request.DocumentInfoRequest;
import api.response.SbpB2CTransactionsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ListSource in app.remote answers it from BankApi.
 */
public interface B2CTransactionsDataSource {
    Single<SbpB2CTransactionsResponse> execute(DocumentInfoRequest request);

    /** execute under the name DocumentRepositoryImpl2 calls it by. */
    default Single<SbpB2CTransactionsResponse> load(DocumentInfoRequest request) {
        return execute(request);
    }
}
