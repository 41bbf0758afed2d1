package api.bindings;

import api.request.ActionRequest;
import io.reactivex.Completable;

/**
 * Runs an action on one item (ActionRequest names it) whose answer is only success or failure.
 */
public interface CompletableRequestSource {
    Completable load(ActionRequest request);

    /** The same as load. */
    default Completable execute(ActionRequest request) {
        return load(request);
    }
}
