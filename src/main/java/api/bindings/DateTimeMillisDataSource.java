package api.bindings;

import api.request.ServerMillisRequest;
import api.response.MillisResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; LongParsingRepo in app.remote answers it from BankApi.
 */
public interface DateTimeMillisDataSource {
    Single<MillisResponse> execute(ServerMillisRequest request);
}
