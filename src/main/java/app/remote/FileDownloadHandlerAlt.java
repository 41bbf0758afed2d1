/*
 * Requests a key certificate export by export type, locale, print flag and key id, and reshapes
 * the HTTP response for the caller.
 */
package app.remote;

import api.bindings.KeyCertificateDataSource;
import api.request.KeyEsCertificateRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;
import okhttp3.ResponseBody;

/**
 * Pairs the file name from the `Content-Disposition` header with the response body.
 */
public final class FileDownloadHandlerAlt implements KeyCertificateDataSource {
    private final BankApi api;

    public FileDownloadHandlerAlt(BankApi api) { this.api = api; }

    @Override
    public Single<Pair<String, ResponseBody>> execute(KeyEsCertificateRequest request) {
        // An absent header is passed to parseFileName as null; the body stays unread, so the
        // receiver of the pair must close it.
        return api.exportKeyCertificate(request.getExportType(), request.getLocale(), request.isPrint(), request.getKeyId())
                .map(it -> TuplesKt.to(ContentDispositionParser.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body()));
    }
}
