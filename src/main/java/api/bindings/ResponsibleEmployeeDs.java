package api.bindings;

import api.request.ResponsibleEmployeesRequest;
import api.response.ResponsibleEmployee;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ListFetchSource in app.remote answers it from BankApi.
 */
public interface ResponsibleEmployeeDs {
    Single<List<ResponsibleEmployee>> execute(ResponsibleEmployeesRequest request);
}
