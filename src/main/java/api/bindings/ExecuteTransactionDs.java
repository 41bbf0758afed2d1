package api.bindings;

import api.request.TransactionRequest;
import api.response.TransactionExecuteResult;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; WishlistHandler in app.remote answers it from BankApi.
 */
public interface ExecuteTransactionDs {
    Single<List<TransactionExecuteResult>> execute(TransactionRequest request);
}
