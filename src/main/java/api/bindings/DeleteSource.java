package api.bindings;

import api.request.DeviceIdsRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; DeleteRequestSource in app.remote answers it from BankApi.
 */
public interface DeleteSource extends UnbindDevicesDs {
    @Override
    Completable load(DeviceIdsRequest request);
}
