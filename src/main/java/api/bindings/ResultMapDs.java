package api.bindings;

import api.request.ValidateDocRequest;
import api.response.ResultMap;
import io.reactivex.Single;

/**
 * Data source the app reads through; ResultMapHandler in app.remote answers it from BankApi.
 */
public interface ResultMapDs {
    Single<ResultMap> execute(ValidateDocRequest request);
}
