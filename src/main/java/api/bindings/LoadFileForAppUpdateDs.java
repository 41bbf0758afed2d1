package api.bindings;

import api.request.FetchUrlRequest;
import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; MessageHandler in app.remote answers it from BankApi.
 */
public interface LoadFileForAppUpdateDs {
    Single<ResponseBody> execute(FetchUrlRequest request);

    /** The name SecurityCheckRepository calls execute by. */
    default Single<ResponseBody> send(FetchUrlRequest request) {
        return execute(request);
    }
}
