/*
 * Builds and sends SBP B2B transaction export requests through the injected export data sources.
 * Building only copies the arguments into a request. Sending returns the sender's Single of a
 * String paired with the response body.
 */
package app.export;

import api.request.ExportSbpB2BTransactionRequest;

import app.api.SbpB2BApi;

import app.di5.ExportDataSources;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public final class ExportOrderSource implements SbpB2BApi {
    private final ExportDataSources exportRepository;

    public ExportOrderSource(ExportDataSources exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepository = exportRepositorysDs;
    }

    @Override // app.api.SbpB2BApi
    public Single<Pair<String, ResponseBody>> downloadSbpB2BTransactionFile(ExportSbpB2BTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The Single is returned as the sender produced it, so failures surface to the subscriber
        // unchanged.
        return this.exportRepository.sbpB2BTransactionExport().send(request);
    }

    @Override // app.api.SbpB2BApi
    public ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean headersInFirstRow) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // All fields are copied unchanged and in argument order. The non-null checks are the only
        // validation.
        return new ExportSbpB2BTransactionRequest(id, sbpOperId, exportType, locale, headersInFirstRow);
    }
}
