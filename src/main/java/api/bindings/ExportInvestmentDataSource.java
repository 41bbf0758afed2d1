package api.bindings;

import api.request.ExportInvestmentRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; NamedDownloadRepo in app.remote answers it from BankApi.
 */
public interface ExportInvestmentDataSource {
    Single<Pair<String, ResponseBody>> execute(ExportInvestmentRequest request);
}
