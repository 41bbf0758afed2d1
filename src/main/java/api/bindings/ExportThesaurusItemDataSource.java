package api.bindings;

import api.request.ExportDocRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; MultipartPartSource in app.remote answers it from BankApi.
 */
public interface ExportThesaurusItemDataSource {
    Single<Pair<String, ResponseBody>> load(ExportDocRequest request);
}
