package api.bindings;

import api.request.DeviceIdsRequest;
import io.reactivex.Completable;

/**
 * Unbinds the client's mobile devices with the given ids; DeleteSource (DeleteRequestSource in
 * app.remote) is this source.
 */
public interface UnbindDevicesDs {
    Completable load(DeviceIdsRequest request);

    default Completable execute(DeviceIdsRequest request) {
        return load(request);
    }
}
