/*
 * Looks up one operation in an account statement through BankApi.filterStatement, sending the BIC,
 * account, operation id and operation date in that order, and returns the OperationResponse Single
 * unchanged.
 */
package app.remote;

import api.bindings.OperationDataSource;
import api.request.OperationRequest;
import api.response.OperationResponse;
import app.auth.BankApi;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class QuerySource implements OperationDataSource {
    private final BankApi api;

    public QuerySource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<OperationResponse> execute(OperationRequest operationRequest) {
        Intrinsics.checkNotNullParameter(operationRequest, "request");
        // The operation date is not sent as is. DateUtils.format turns it into a string first, so
        // the server receives the text that helper produces.
        return api.filterStatement(
                operationRequest.getBic(), operationRequest.getAccount(), operationRequest.getOperationId(),
                DateUtils.format(operationRequest.getOperationDate(), null, 1, null));
    }
}
