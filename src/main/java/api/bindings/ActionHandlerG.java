package api.bindings;

import api.request.ClientContactRequest;
import api.response.CheckEmployeeLoginResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ItemIdLookup in app.remote answers it from BankApi.
 */
public interface ActionHandlerG {
    Single<CheckEmployeeLoginResponse> execute(ClientContactRequest clientContactRequest);
}
