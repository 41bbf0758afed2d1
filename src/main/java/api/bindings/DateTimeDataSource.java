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

    /**
     * The server date for a request of any of the parameterless request classes callers pass
     * (the request carries nothing, so it is answered as a ServerDateRequest).
     */
    default Single<ServerDateResponse> send(Object request) {
        return execute(new ServerDateRequest());
    }

    default Single<ServerDateResponse> fetch(Object request) {
        return execute(new ServerDateRequest());
    }

    default Single<ServerDateResponse> call(Object request) {
        return execute(new ServerDateRequest());
    }

    default Single<ServerDateResponse> load(Object request) {
        return execute(new ServerDateRequest());
    }

    default Single<ServerDateResponse> request(Object request) {
        return execute(new ServerDateRequest());
    }
}
