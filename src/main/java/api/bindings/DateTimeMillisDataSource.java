package api.bindings;

import api.request.ServerMillisRequest;
import api.response.DateTimeResult;
import api.response.MillisResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; LongParsingRepo in app.remote answers it from BankApi.
 */
public interface DateTimeMillisDataSource {
    Single<MillisResponse> execute(ServerMillisRequest request);

    default Single<DateTimeResult> call(ServerMillisRequest request) {
        return execute(new ServerMillisRequest()).cast(DateTimeResult.class);
    }
}
