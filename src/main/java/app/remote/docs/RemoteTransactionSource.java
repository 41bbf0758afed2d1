/*
 * Posts the request's body to BankApi.executeTransaction and returns the server's list of
 * TransactionExecuteResult as it is. This source keeps no state.
 */
package app.remote.docs;

import api.bindings.TransactionExecuteDs;
import api.request.TransactionRequest;
import api.response.TransactionExecuteResult;
import io.reactivex.Single;
import java.util.List;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Executes a transaction on documents (POST transaction/execute). */
public final class RemoteTransactionSource implements TransactionExecuteDs {
    private final BankApi api;

    public RemoteTransactionSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<TransactionExecuteResult>> execute(TransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is taken from the request. The API's result list is returned without
        // mapping.
        return this.api.executeTransaction(request.getBody());
    }
}
