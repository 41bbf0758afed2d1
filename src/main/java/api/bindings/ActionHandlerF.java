package api.bindings;

import api.request.ServiceRequestC;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ServiceRequestSourceC in app.remote answers it from BankApi.
 */
public interface ActionHandlerF {
    Completable load(ServiceRequestC request);

    /** load under the name NotificationsInteractor calls. */
    default Completable execute(ServiceRequestC request) {
        return load(request);
    }
}
