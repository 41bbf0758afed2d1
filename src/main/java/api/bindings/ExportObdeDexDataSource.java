package api.bindings;

import api.request.ExportObdeDexRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; AttachmentFetcher in app.remote answers it from BankApi.
 */
public interface ExportObdeDexDataSource {
    Single<Pair<String, ResponseBody>> execute(ExportObdeDexRequest exportObdeDexRequest);
}
