/*
 * Exports reference data through BankApi and returns a pair: the file name parsed from the
 * Content-Disposition header and the response body.
 */
package app.remote;

import api.bindings.ExportThesaurusItemDataSource;

import api.request.ExportDocRequest;

import app.auth.BankApi;

import app.ui.util.ContentDispositionParser;

import kotlin.Pair;

import kotlin.TuplesKt;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public final class MultipartPartSource implements ExportThesaurusItemDataSource {

    private final BankApi api;

    public MultipartPartSource(BankApi api)
    {
        this.api = api;
    }

    // Do not cache
    @Override
    public Single<Pair<String, ResponseBody>> load(ExportDocRequest request)
    {
        // The export type, locale, print flag and data are passed through unchanged; the body is
        // handed on unread, so whoever takes the pair must read and close it.
        return api.exportThesaurus(
                        request.getExportType(),
                        request.getLocale(),
                        request.isPrint(),
                        request.getExportData()
                )
                .map(it -> TuplesKt.to(ContentDispositionParser.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body()));
    }
}
