package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by the app.di5 holders; like ClientBalanceDataSource it has the general
 * request contract (send / request, clear) with raw request and response types.
 */
public interface EmployeeKeysDs extends Clearable, RequestSender, Requester {
    /** The keys and key orders of the employee the request names (GetEmployeeKeysUseCase). */
    @SuppressWarnings("unchecked")
    default Object fetch(api.request.EmployeeIdRequest request) {
        return send(new api.request.EmployeeInfoRequest(request.getEmployeeId()));
    }
}
