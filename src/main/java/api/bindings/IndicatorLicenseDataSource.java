package api.bindings;

import api.request.EmptyFilter;
import api.response.IndicatorLicense;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteProfileSource in app.remote answers it from BankApi.
 */
public interface IndicatorLicenseDataSource {
    Single<IndicatorLicense> execute(EmptyFilter request);
}
