package api.bindings;

import api.request.ExportCreditInfoRequest;
import io.reactivex.Single;
import kotlin.Pair;

/**
 * Data source the app reads through; CreditInfoExportSource in app.remote answers it from BankApi.
 */
public interface ExportCreditInfoDataSource {
    Single<Pair<String, okhttp3.ResponseBody>> execute(ExportCreditInfoRequest request);
}
