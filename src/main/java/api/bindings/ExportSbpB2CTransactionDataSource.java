package api.bindings;

import api.request.ExportSbpB2CTransactionRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; ImageUploadHandler in app.remote answers it from BankApi.
 */
public interface ExportSbpB2CTransactionDataSource {
    Single<Pair<String, ResponseBody>> execute(ExportSbpB2CTransactionRequest request);

    /** The same as execute, under the name the export gateways call. */
    default Single<Pair<String, ResponseBody>> send(ExportSbpB2CTransactionRequest request) {
        return execute(request);
    }
}
