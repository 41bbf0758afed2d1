package api.bindings;

import api.request.AccountsExportRequest;
import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Downloads the machine-readable statement of the requested accounts and period; the body is
 * the exported file.
 */
public interface ExportMachineStatementDataSource {
    Single<ResponseBody> download(AccountsExportRequest request);

    /** The same as download, under the name the export gateways call. */
    default Single<ResponseBody> send(AccountsExportRequest request) {
        return download(request);
    }
}
