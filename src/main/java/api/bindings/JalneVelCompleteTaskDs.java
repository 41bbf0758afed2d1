package api.bindings;

import api.request.JalneVelCompleteTaskRequest;

/**
 * Data source the app reads through; RemoteSubmitSource in app.remote answers it from BankApi.
 */
public interface JalneVelCompleteTaskDs {
    io.reactivex.Completable execute(JalneVelCompleteTaskRequest request);
}
