package api.bindings;

import api.request.ObdeDexExportRequest;
import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; SingleBodyRepo in app.remote answers it from BankApi.
 */
public interface ExportMachineObdeDexDataSource {
    Single<ResponseBody> execute(ObdeDexExportRequest request);
}
