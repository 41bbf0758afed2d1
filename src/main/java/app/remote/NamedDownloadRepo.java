/*
 * Exports investment data: execute forwards export type, locale, print flag and export data to
 * BankApi.exportInvestment and maps the Retrofit Response to a Pair of file name and body. The
 * name comes from ContentDispositionParser applied to the Content-Disposition header.
 */
package app.remote;

import api.bindings.ExportInvestmentDataSource;
import api.request.ExportInvestmentRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.Single;

public final class NamedDownloadRepo implements ExportInvestmentDataSource {
    private final BankApi api;
    public NamedDownloadRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

    private static final Pair extractFileName(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // headers().get gives null when the header is missing, and that null is what parseFileName
        // receives; body() is null for a non-2xx response.
        return TuplesKt.to(ContentDispositionParser.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }

    private static final Pair invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair)function.invoke(p0);
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single response = api.exportInvestment(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
        Function1<Response, Pair> mapper = new Function1<Response, Pair>() {
            public Pair invoke(Response it) { return extractFileName(it); }
        };
        Single mapped = response.map(p0 -> invokeMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
