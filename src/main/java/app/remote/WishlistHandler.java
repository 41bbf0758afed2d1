/*
 * Sends the request body to BankApi.executeTransaction and returns its Single of
 * TransactionExecuteResult entries unchanged, without checking individual results or retrying.
 */
package app.remote;

import api.bindings.ExecuteTransactionDs;
import api.request.TransactionRequest;
import api.response.TransactionExecuteResult;
import app.auth.BankApi;
import io.reactivex.Single;
import java.util.List;

public final class WishlistHandler implements ExecuteTransactionDs {
    private final BankApi api;

    public WishlistHandler(BankApi api) { this.api = api; }

    @Override
    public Single<List<TransactionExecuteResult>> execute(TransactionRequest request) {
        return api.executeTransaction(request.getBody());
    }
}
