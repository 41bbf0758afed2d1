/*
 * Runs an indicator check. execute hands the INN to BankApi.checkIndicator and returns the
 * IndicatorCheck Single without mapping or caching.
 */
package app.remote;

import api.bindings.IndicatorCheckDataSource;
import api.request.IndicatorCheckRequest;
import api.response.IndicatorCheck;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class SettingsFetcher implements IndicatorCheckDataSource {
    private final BankApi api;

    public SettingsFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<IndicatorCheck> execute(IndicatorCheckRequest indicatorCheckRequest) {
        // A null request fails here rather than inside the API call.
        Intrinsics.checkNotNullParameter(indicatorCheckRequest, "request");
        // Only the INN from the request is sent.
        return api.checkIndicator(indicatorCheckRequest.getInn());
    }
}
