package api.bindings;

import api.request.EmptyRequestB;
import io.reactivex.Single;

/**
 * Data source the app reads through; CountRequestSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerL {
    Single<Integer> load(EmptyRequestB request);
}
