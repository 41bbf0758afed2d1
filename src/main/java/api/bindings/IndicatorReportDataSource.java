package api.bindings;

import api.request.InnRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; IndicatorReportSource in app.remote answers it from BankApi.
 */
public interface IndicatorReportDataSource {
    Single<String> execute(InnRequest request);

    default Single<String> call(InnRequest request) {
        return execute(request);
    }
}
