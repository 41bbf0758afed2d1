package api.bindings;

import api.request.EmptyPayload2;
import api.response.DeviceItem;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ListRequestSource in app.remote answers it from BankApi.
 */
public interface DevicesInfoDs {
    Single<List<DeviceItem>> load(EmptyPayload2 request);
}
