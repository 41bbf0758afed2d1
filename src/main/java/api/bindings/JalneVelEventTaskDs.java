package api.bindings;

import api.request.JalneVelEventTaskRequest;
import api.response.JalneVelEventResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteDownloadSource in app.remote answers it from BankApi.
 */
public interface JalneVelEventTaskDs {
    Single<JalneVelEventResponse> execute(JalneVelEventTaskRequest request);
}
