package api.bindings;

import api.request.ActionRequiredCountRequest;
import api.response.ActionRequiredCount;
import io.reactivex.Single;

/**
 * Data source the app reads through; CurrentUserFetcher in app.remote answers it from BankApi.
 */
public interface ActionRequiredCountDs {
    Single<ActionRequiredCount> execute(ActionRequiredCountRequest request);
}
