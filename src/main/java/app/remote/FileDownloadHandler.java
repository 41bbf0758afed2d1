/*
 * Requests an SBP B2B transaction export using the request's id, operation id, export type, locale
 * and print flag, and reshapes the HTTP response for the caller.
 */
package app.remote;

import api.bindings.ExportSbpB2BTransactionDataSource;
import api.request.ExportSbpB2BTransactionRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;
import okhttp3.ResponseBody;

/**
 * Pairs the file name from the `Content-Disposition` header with the response body.
 */
public final class FileDownloadHandler implements ExportSbpB2BTransactionDataSource {
    private final BankApi api;

    public FileDownloadHandler(BankApi api) { this.api = api; }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportSbpB2BTransactionRequest request) {
        // A missing header reaches parseFileName as null; the body is handed over unread, so
        // whoever receives the pair must close it.
        return api.exportSbpB2bTransaction(request.getId(), request.getSbpOperId(), request.getExportType(), request.getLocale(), request.isPrint())
                .map(it -> TuplesKt.to(ContentDispositionParser.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body()));
    }
}
