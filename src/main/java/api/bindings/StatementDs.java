package api.bindings;

import api.request.AccountsExportRequest;
import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Machine-readable export of account statements (POST machineExport/statement); StatementHandler
 * in app.remote answers it from BankApi.
 */
public interface StatementDs {
    Single<ResponseBody> execute(AccountsExportRequest request);
}
