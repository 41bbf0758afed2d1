package api.bindings;

import api.request.IdRequest;
import api.response.InvestmentResponse;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * One investment (deposit) of the client by its id (GET investments/{id}); load is the same
 * request under the name the use cases call it by.
 */
public interface InvestmentDataSource extends Clearable {
    Single<InvestmentResponse> execute(IdRequest request);

    default Single<InvestmentResponse> load(IdRequest request) {
        return execute(request);
    }
}
