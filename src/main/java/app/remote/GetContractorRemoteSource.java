package app.remote;

import api.bindings.GetContractorDataSource;
import api.response.Contractor;
import app.auth.BankApi;
import io.reactivex.Single;
import javax.inject.Inject;

/**
 * One contractor by its id (GET contractors/{id}); the request is the id (a Long, or a Contractor
 * whose id is read). Nothing is cached, so clear has nothing to drop.
 */
public final class GetContractorRemoteSource implements GetContractorDataSource {
    private final BankApi api;

    @Inject
    public GetContractorRemoteSource(BankApi api) {
        this.api = api;
    }

    public Single<Contractor> execute(Object request) {
        long id = request instanceof Contractor ? ((Contractor) request).getId()
                : request instanceof api.request.ContractorsRequest ? ((api.request.ContractorsRequest) request).getContractorId()
                : ((Number) request).longValue();
        return this.api.getContractor(id);
    }

    @Override
    public Object send(Object request) {
        return execute(request);
    }

    @Override
    public Object request(Object request) {
        return execute(request);
    }

    @Override
    public void clear() {
    }
}
