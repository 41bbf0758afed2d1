package api.bindings;

import api.request.ChangeCloudKeyPasswordRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; RemoveSource in app.remote answers it from BankApi.
 */
public interface ChangeCloudKeyPasswordDataSource {
    Completable execute(ChangeCloudKeyPasswordRequest changeCloudKeyPasswordRequest);
}
