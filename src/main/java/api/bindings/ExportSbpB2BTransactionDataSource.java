package api.bindings;

import api.request.ExportSbpB2BTransactionRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; FileDownloadHandler in app.remote answers it from BankApi.
 */
public interface ExportSbpB2BTransactionDataSource {
    Single<Pair<String, ResponseBody>> execute(ExportSbpB2BTransactionRequest request);

    /** The same as execute, under the name the export gateways call. */
    default Single<Pair<String, ResponseBody>> send(ExportSbpB2BTransactionRequest request) {
        return execute(request);
    }
}
