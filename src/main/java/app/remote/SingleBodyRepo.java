/*
 * Exports transaction data by passing the request body to BankApi.exportObdeDexMachineTransactions
 * and returning the raw Single<ResponseBody>; an OkHttp ResponseBody has to be closed by whoever
 * consumes it.
 */
package app.remote;

import api.bindings.ExportMachineObdeDexDataSource;
import api.request.ObdeDexExportRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Single;

public final class SingleBodyRepo implements ExportMachineObdeDexDataSource {
    private final BankApi api;
    public SingleBodyRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Single<ResponseBody> execute(ObdeDexExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.exportObdeDexMachineTransactions(request.getBody());
    }
}
