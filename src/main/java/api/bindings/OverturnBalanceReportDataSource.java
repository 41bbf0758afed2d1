package api.bindings;

import api.request.AccountStatementRequest;
import api.response.OverturnBalance;
import io.reactivex.Single;

/**
 * The turnover and balance report of one account for a period (GET reports/overturnBalance);
 * OverturnBalanceReportRequestSource in app.remote answers it from BankApi.
 */
public interface OverturnBalanceReportDataSource {
    Single<OverturnBalance> execute(AccountStatementRequest request);
}
