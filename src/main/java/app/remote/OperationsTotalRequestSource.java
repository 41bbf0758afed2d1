package app.remote;

import api.bindings.OperationsTotalDataSource;
import api.request.OperationsByAccountsRequest;
import api.request.OperationsSummaryRequest;
import api.response.OperationsTotalResponse;
import app.auth.BankApi;
import app.util.DateUtils;
import io.reactivex.Single;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the monthly operation totals of the given accounts over the period. Missing period
 * bounds are sent as null. Nothing is cached.
 */
public final class OperationsTotalRequestSource implements OperationsTotalDataSource {
    private final BankApi api;

    public OperationsTotalRequestSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<OperationsTotalResponse>> execute(OperationsByAccountsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Date from = request.getStartDate();
        Date to = request.getEndDate();
        return api.getOperationsSummary(new OperationsSummaryRequest(request.getAccountIds(),
                from != null ? DateUtils.format(from) : null, to != null ? DateUtils.format(to) : null));
    }
}
