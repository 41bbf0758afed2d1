package api.bindings;

import api.request.EmptyResponse;
import api.response.ConfigResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProfileSingleUseCase in app.remote answers it from BankApi.
 */
public interface ConfirmTypesGetDs {
    Single<ConfigResponse> execute(EmptyResponse request);

    /** execute under the name ConfirmTypesUseCase calls. */
    default Single<ConfigResponse> send(EmptyResponse request) {
        return execute(request);
    }

    /** execute under the name DocumentRepositoryImpl2 calls it by. */
    default Single<ConfigResponse> load(EmptyResponse request) {
        return execute(request);
    }
}
