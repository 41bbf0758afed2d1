package api.bindings;

import api.request.EmptyRequestB2;
import api.request.ServerMillisRequest;
import api.response.DateTimeResult;
import api.response.MillisResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; LongParsingRepo in app.remote answers it from BankApi.
 */
public interface DateTimeMillisDataSource {
    Single<MillisResponse> execute(ServerMillisRequest request);

    /** The server time for the empty request other callers pass. */
    default Single<MillisResponse> execute(EmptyRequestB2 request) {
        return execute(new ServerMillisRequest());
    }

    default Single<DateTimeResult> call(EmptyRequestB2 request) {
        return execute(new ServerMillisRequest()).cast(DateTimeResult.class);
    }
}
