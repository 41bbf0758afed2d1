package api.bindings;

import api.request.SbpB2BTransactionsRequest;
import api.response.SbpB2BTransactionsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ChannelSource in app.remote answers it from BankApi.
 */
public interface B2BTransactionsDataSource {
    Single<SbpB2BTransactionsResponse> execute(SbpB2BTransactionsRequest request);

    /** execute under the name DocumentRepositoryImpl2 calls it by. */
    default Single<SbpB2BTransactionsResponse> load(SbpB2BTransactionsRequest request) {
        return execute(request);
    }
}
