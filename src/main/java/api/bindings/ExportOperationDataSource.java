package api.bindings;

import api.request.ExportDataRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Exports an operation document; the result pairs the file name the server gives (null when it
 * gives none) with the file body.
 */
public interface ExportOperationDataSource {
    Single<Pair<String, ResponseBody>> download(ExportDataRequest request);
}
