package api.bindings;

import api.request.ExportRequisitesRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; AttachmentSource in app.remote answers it from BankApi.
 */
public interface ExportAccountInfoDataSource {
    Single<Pair<String, ResponseBody>> execute(ExportRequisitesRequest request);
}
