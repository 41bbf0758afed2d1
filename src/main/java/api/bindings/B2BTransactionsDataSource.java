package api.bindings;

import api.request.DocumentIdRequest2;
import api.response.SbpB2BTransactionsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ChannelSource in app.remote answers it from BankApi.
 */
public interface B2BTransactionsDataSource {
    Single<SbpB2BTransactionsResponse> execute(DocumentIdRequest2 request);

    /** execute under the name DocumentRepositoryImpl2 calls it by. */
    default Single<SbpB2BTransactionsResponse> load(DocumentIdRequest2 request) {
        return execute(request);
    }
}
