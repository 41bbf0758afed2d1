package api.bindings;

import api.request.DocumentIdRequest2;
import api.response.SbpB2BTransactionsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ChannelSource in app.remote answers it from BankApi.
 */
public interface B2BTransactionsDataSource {
    Single<SbpB2BTransactionsResponse> execute(DocumentIdRequest2 request);
}
