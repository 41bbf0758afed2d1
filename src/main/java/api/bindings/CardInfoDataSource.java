package api.bindings;

import api.request.ObdeDexRequest;
import api.response.ObdeDex;
import io.reactivex.Single;

/**
 * Data source the app reads through; AddressHandler in app.remote answers it from BankApi.
 */
public interface CardInfoDataSource {
    Single<ObdeDex> execute(ObdeDexRequest request);

    /** execute under the name ObdeDexUseCase calls. */
    default Single<ObdeDex> fetch(ObdeDexRequest request) {
        return execute(request);
    }
}
