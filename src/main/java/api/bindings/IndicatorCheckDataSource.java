package api.bindings;

import api.request.IndicatorCheckRequest;
import api.response.IndicatorCheck;
import io.reactivex.Single;

/**
 * Data source the app reads through; SettingsFetcher in app.remote answers it from BankApi.
 */
public interface IndicatorCheckDataSource {
    Single<IndicatorCheck> execute(IndicatorCheckRequest indicatorCheckRequest);

    default Single<IndicatorCheck> load(IndicatorCheckRequest request) {
        return execute(request);
    }

    default Single<IndicatorCheck> call(IndicatorCheckRequest request) {
        return execute(request);
    }
}
