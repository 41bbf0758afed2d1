package api.bindings;

import api.request.ListRequestD;
import api.response.DocSignPrerequisites;
import io.reactivex.Single;

/**
 * Data source the app reads through; DocSignPrerequisitesSource in app.remote answers it from BankApi.
 */
public interface ListSourceD {
    Single<DocSignPrerequisites> load(ListRequestD request);
}
