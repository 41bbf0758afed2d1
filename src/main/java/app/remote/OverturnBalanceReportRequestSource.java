package app.remote;

import api.bindings.OverturnBalanceReportDataSource;
import api.request.AccountStatementRequest;
import api.response.OverturnBalance;
import app.auth.BankApi;
import app.util.DateUtils;
import io.reactivex.Single;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the turnover and balance report of one account for the period. Missing period bounds
 * are sent as null. Nothing is cached.
 */
public final class OverturnBalanceReportRequestSource implements OverturnBalanceReportDataSource {
    private final BankApi api;

    public OverturnBalanceReportRequestSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<OverturnBalance> execute(AccountStatementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Date from = request.getStartDate();
        Date to = request.getEndDate();
        return api.getOverturnBalance(request.getAccountId(),
                from != null ? DateUtils.format(from) : null, to != null ? DateUtils.format(to) : null);
    }
}
