package api.bindings;

import api.request.ServiceRequestD;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ServiceRequestSourceD in app.remote answers it from BankApi.
 */
public interface DeleteThesaurusItemsDs {
    Completable load(ServiceRequestD request);
}
