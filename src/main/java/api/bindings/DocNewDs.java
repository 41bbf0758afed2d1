package api.bindings;

import api.request.DocNewRequest;
import api.response.NewDocTemplate;
import io.reactivex.Single;

/**
 * Data source the app reads through; FilterFetcher in app.remote answers it from BankApi.
 */
public interface DocNewDs {
    Single<NewDocTemplate> execute(DocNewRequest docNewRequest);
}
