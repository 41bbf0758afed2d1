/*
 * Requests an SBP B2C transaction export using the request's id, operation id, export type, locale
 * and print flag, and reshapes the HTTP response for the caller.
 */
package app.remote;

import api.bindings.ExportSbpB2CTransactionDataSource;
import api.request.ExportSbpB2CTransactionRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;
import okhttp3.ResponseBody;

/**
 * Pairs the file name from the `Content-Disposition` header with the response body.
 */
public final class ImageUploadHandler implements ExportSbpB2CTransactionDataSource {
    private final BankApi api;

    public ImageUploadHandler(BankApi api) { this.api = api; }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportSbpB2CTransactionRequest request) {
        // If the header is missing, parseFileName receives null; the body is passed on unread, so
        // the holder of the returned pair must close it.
        return api.exportSbpB2cTransactions(request.getId(), request.getSbpOperId(), request.getExportType(), request.getLocale(), request.isPrint())
                .map(it -> TuplesKt.to(ContentDispositionParser.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body()));
    }
}
