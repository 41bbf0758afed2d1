package api.bindings;

import api.request.ServiceRequestE;
import api.response.ObdeDexTransaction;
import io.reactivex.Single;

/**
 * Data source the app reads through; ServiceRequestSourceE in app.remote answers it from BankApi.
 */
public interface ServiceSourceE {
    Single<ObdeDexTransaction> load(ServiceRequestE request);
}
