package api.bindings;

import api.request.ExportDocRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; FileNameDownloadRepo in app.remote answers it from BankApi.
 */
public interface ExportDocDataSource {
    Single<Pair<String, ResponseBody>> execute(ExportDocRequest request);

    /** execute under the name SbpQrExportUseCase calls. */
    default Single<Pair<String, ResponseBody>> exportDoc(ExportDocRequest request) {
        return execute(request);
    }
}
