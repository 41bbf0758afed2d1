/*
 * Implements the machine-statement export source by forwarding each request to the bank API and
 * returning the API's Single of the response body.
 */
package remote.provider;

import api.bindings.ExportMachineStatementDataSource;
import api.request.AccountsExportRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class DownloadSource implements ExportMachineStatementDataSource {
    private final BankApi api;

    public DownloadSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<okhttp3.ResponseBody> download(final AccountsExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is first converted with toExportBody, and the API result is returned without
        // any mapping.
        return api.exportMachineStatement(request.toExportBody());
    }
}
