/*
 * Builds and sends SBP B2C transaction export requests in the same way as the B2B source, but
 * through the B2C sender of the injected export data sources. Building copies the arguments into a
 * request, and sending yields a Single of a String paired with the response body.
 */
package app.export;

import api.request.ExportSbpB2CTransactionRequest;

import app.api.SbpB2CApi;

import app.di5.ExportDataSources;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public final class ExportReceiptSource implements SbpB2CApi {
    private final ExportDataSources exportRepository;

    public ExportReceiptSource(ExportDataSources exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepository = exportRepositorysDs;
    }

    @Override // app.api.SbpB2CApi
    public Single<Pair<String, ResponseBody>> downloadSbpB2CTransactionFile(ExportSbpB2CTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The sender's Single is handed back directly, with no mapping or error handling added.
        return this.exportRepository.sbpB2CTransactionExport().send(request);
    }

    @Override // app.api.SbpB2CApi
    public ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean headersInFirstRow) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Values are copied as given, including headersInFirstRow. Nothing beyond the null checks
        // is validated.
        return new ExportSbpB2CTransactionRequest(id, sbpOperId, exportType, locale, headersInFirstRow);
    }
}
