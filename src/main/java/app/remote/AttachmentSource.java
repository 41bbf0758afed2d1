/*
 * Exports account details as a downloadable file. execute forwards the request to
 * BankApi.exportAccountInfo and turns the HTTP response into a pair of file name and raw body.
 * Nothing is kept between calls, so each execute makes a new request.
 */
package app.remote;

import kotlin.Pair;
import kotlin.TuplesKt;
import api.bindings.ExportAccountInfoDataSource;
import api.request.ExportRequisitesRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Single;

public final class AttachmentSource
        implements ExportAccountInfoDataSource {

    private final BankApi api;

    public AttachmentSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(
            ExportRequisitesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // The four getters go to exportAccountInfo in this order. map runs only on a successful
        // response, so a failed call reaches subscribers as an error without any header being
        // read.
        return api.exportAccountInfo(
                request.getExportType(),
                request.getLocale(),
                request.isPrint(),
                request.getExportData()
        ).map(response -> {
            Intrinsics.checkNotNullParameter(response, "it");
            // Pairs the name that ContentDispositionParser reads from the Content-Disposition
            // header with response.body().
            return TuplesKt.to(
                    ContentDispositionParser.INSTANCE.getFileName(
                            response.headers().get("Content-Disposition")
                    ),
                    response.body()
            );
        });
    }
}
