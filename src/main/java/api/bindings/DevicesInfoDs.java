package api.bindings;

import api.request.EmptyPayload;
import api.request.DevicesInfoRequest;
import api.response.DeviceItem;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ListRequestSource in app.remote answers it from BankApi.
 */
public interface DevicesInfoDs {
    Single<List<DeviceItem>> load(DevicesInfoRequest request);

    /** The same list for callers that pass the other empty payload. */
    default Single<List<DeviceItem>> execute(EmptyPayload request) {
        return load(new DevicesInfoRequest());
    }
}
