package api.bindings;

import api.request.ChangeDocStatusRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; SubmitSource in app.remote answers it from BankApi.
 */
public interface ChangeDocStatusDs {
    Completable execute(ChangeDocStatusRequest request);
}
