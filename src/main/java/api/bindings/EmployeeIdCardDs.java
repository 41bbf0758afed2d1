package api.bindings;

import api.request.EntityIdRequest;
import api.response.EmployeeIdCard;
import io.reactivex.Single;

/**
 * Data source the app reads through; LookupSource in app.remote answers it from BankApi.
 */
public interface EmployeeIdCardDs {
    Single<EmployeeIdCard> execute(EntityIdRequest entityIdRequest);
}
