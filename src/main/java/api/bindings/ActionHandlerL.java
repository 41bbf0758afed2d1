package api.bindings;

import api.request.EmptyRequestB;
import io.reactivex.Single;

/**
 * Data source the app reads through; CountRequestSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerL {
    Single<Integer> load(EmptyRequestB request);

    /** load under the name other callers use. */
    default Single<Integer> call(EmptyRequestB request) {
        return load(request);
    }
}
