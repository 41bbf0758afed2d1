package api.bindings;

import api.request.ExportPrintFormStatementRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Exports a statement print form; the result pairs the file name the server gives (null when it
 * gives none) with the file body.
 */
public interface ExportPrintStatementDataSource {
    Single<Pair<String, ResponseBody>> upload(ExportPrintFormStatementRequest request);

    /** The same as upload, under the name the export gateways call. */
    default Single<Pair<String, ResponseBody>> send(ExportPrintFormStatementRequest request) {
        return upload(request);
    }
}
