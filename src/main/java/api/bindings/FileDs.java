package api.bindings;

import api.request.DocAttachAsFileRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; FileDownloadSource in app.remote answers it from BankApi.
 */
public interface FileDs {
    Single<Pair<String, ResponseBody>> execute(DocAttachAsFileRequest docAttachAsFileRequest);
}
