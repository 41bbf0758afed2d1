package api.bindings;

import api.request.OperationsByAccountsRequest;
import api.response.OperationsTotalResponse;
import io.reactivex.Single;
import java.util.List;

/**
 * Monthly totals of the operations of some accounts (POST weblite/opersSummary);
 * OperationsTotalRequestSource in app.remote answers it from BankApi.
 */
public interface OperationsTotalDataSource {
    Single<List<OperationsTotalResponse>> execute(OperationsByAccountsRequest request);
}
