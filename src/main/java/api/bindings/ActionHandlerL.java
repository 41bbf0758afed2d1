package api.bindings;

import api.request.UnreadNotificationCountRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; CountRequestSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerL {
    Single<Integer> load(UnreadNotificationCountRequest request);

    /** load under the name other callers use. */
    default Single<Integer> call(UnreadNotificationCountRequest request) {
        return load(request);
    }
}
