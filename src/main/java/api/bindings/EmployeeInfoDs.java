package api.bindings;

import api.request.EmployeeInfoRequest;
import api.response.WebliteEmployee;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProfileSource in app.remote answers it from BankApi.
 */
public interface EmployeeInfoDs {
    Single<WebliteEmployee> execute(EmployeeInfoRequest request);

    default Single<WebliteEmployee> call(EmployeeInfoRequest request) {
        return execute(request);
    }
}
