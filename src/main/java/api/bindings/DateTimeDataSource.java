package api.bindings;

import api.request.ServerDateRequest;
import api.response.ServerDateResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; DateParsingRepo in app.remote answers it from BankApi.
 */
public interface DateTimeDataSource {
    Single<String> fetchLabel();
    Single<ServerDateResponse> execute(ServerDateRequest request);
}
