package api.bindings;

import api.request.TimeRequest;
import api.response.ServerDateResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; CachedServerTimeRepository in app.remote answers it from BankApi.
 */
public interface CacheablePreviousWorkDayDataSource {
    Single<ServerDateResponse> loadServerTime(TimeRequest request);
    void clear();
}
