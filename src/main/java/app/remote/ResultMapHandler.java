/*
 * Validates a document through BankApi.validateDoc and splits the returned string map into errors
 * and warnings. Failures ErrorMapper recognises become an ordinary ERROR entry instead of a failed
 * Single; others fail with the original throwable.
 */
package app.remote;

import api.bindings.ResultMapDs;
import api.request.ValidateDocRequest;
import api.response.ResultMap;
import app.auth.BankApi;
import app.error.AppError;
import app.error.ErrorMapper;
import io.reactivex.Single;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ResultMapHandler implements ResultMapDs {
    private final BankApi api;

    public ResultMapHandler(BankApi api) { this.api = api; }

    @Override
    public Single<ResultMap> execute(ValidateDocRequest request) {
        // Error recovery comes before map, so a recovered error map also goes through
        // splitWarnings: {ERROR: msg} yields errors {ERROR: msg} and no warnings.
        return api.validateDoc(request.getDocId(), request.getValidation())
                .onErrorResumeNext(e -> errorResponseToObservable(e))
                .map(response -> splitWarnings(response));
    }

    /**
     * A recognised error becomes a result with a single `ERROR` entry; any other
     * failure is passed on.
     */
    private Single<Map<String, String>> errorResponseToObservable(Throwable t) {
        AppError error = ErrorMapper.INSTANCE.map(t);
        if (error != null) {
            Map<String, String> errorResult = MapsKt.mapOf(TuplesKt.to("ERROR", error.getMessage()));
            return Single.just(errorResult);
        }
        return Single.<Map<String, String>>error(t);
    }

    /** Splits the response into errors and `WARN_`-prefixed warnings. */
    private static ResultMap splitWarnings(Map<String, String> response) {
        // Both maps are LinkedHashMaps, so each keeps the order in which the response iterates its
        // entries.
        Map<String, String> errors = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : response.entrySet()) {
            // The prefix test is case-sensitive and keys keep their WARN_ prefix: {DATE: bad,
            // WARN_SUM: high, warn_x: y} gives errors DATE and warn_x, and warnings WARN_SUM.
            if (!StringsKt.startsWith(entry.getKey(), "WARN_", false)) errors.put(entry.getKey(), entry.getValue());
        }
        Map<String, String> warnings = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : response.entrySet()) {
            if (StringsKt.startsWith(entry.getKey(), "WARN_", false)) warnings.put(entry.getKey(), entry.getValue());
        }
        return new ResultMap(errors, warnings);
    }
}
