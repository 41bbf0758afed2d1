package api.bindings;

import api.request.NotificationListRequest;
import api.response.NotificationsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; CategoryRequestSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerI {
    Single<NotificationsResponse> load(NotificationListRequest request);

    /** The notifications list for a request that carries nothing (NotificationsInteractor). */
    default Single<NotificationsResponse> execute(Object request) {
        return load(new api.request.NotificationListRequest());
    }
}
