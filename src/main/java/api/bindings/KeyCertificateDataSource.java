package api.bindings;

import api.request.KeyEsCertificateRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; FileDownloadHandlerAlt in app.remote answers it from BankApi.
 */
public interface KeyCertificateDataSource {
    Single<Pair<String, ResponseBody>> execute(KeyEsCertificateRequest request);

    /** execute under the name other callers use. */
    default Single<Pair<String, ResponseBody>> fetch(KeyEsCertificateRequest request) {
        return execute(request);
    }
}
