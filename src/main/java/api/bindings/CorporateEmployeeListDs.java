package api.bindings;

import api.request.EmployeeListRequest;
import api.response.EmployeeItem;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ItemListSource in app.remote answers it from BankApi.
 */
public interface CorporateEmployeeListDs {
    Single<List<EmployeeItem>> execute(EmployeeListRequest employeeListRequest);

    /** The same as execute (the name DirectoryRepository calls). */
    default Single<List<EmployeeItem>> call(EmployeeListRequest employeeListRequest) {
        return execute(employeeListRequest);
    }
}
