package api.bindings;

import api.request.TimeRequest;
import api.response.ServerDateResponse;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedServerTimeRepository in app.remote answers it from BankApi.
 */
public interface CacheablePreviousWorkDayDataSource extends Clearable {
    Single<ServerDateResponse> loadServerTime(TimeRequest request);
    void clear();

    /** loadServerTime under the name other callers use. */
    default Single<ServerDateResponse> send(TimeRequest request) {
        return loadServerTime(request);
    }
}
