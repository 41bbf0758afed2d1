package api.bindings;

import api.request.VersionCountRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; VersionCountRequestSource in app.remote answers it from BankApi.
 */
public interface NotificationRemoveSource {
    Single<Integer> load(VersionCountRequest request);

    /** load under the name NotificationsInteractor calls. */
    default Single<Integer> execute(VersionCountRequest request) {
        return load(request);
    }
}
