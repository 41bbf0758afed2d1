/*
 * Exports a document through BankApi.exportDocument, forwarding the filter id, export type,
 * locale, print flag and export data from ExportDocRequest. It maps the Retrofit Response to a
 * Pair of file name and body, cutting the name out of the Content-Disposition header in this
 * class.
 */
package app.remote;

import api.bindings.ExportDocDataSource;
import api.request.ExportDocRequest;
import app.auth.BankApi;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.Single;

public final class FileNameDownloadRepo implements ExportDocDataSource {
    private final BankApi api;
    public FileNameDownloadRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

    private static final Pair extractFileName(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String raw = it.headers().get("Content-Disposition");
        List parts;
        // the file name is the first quoted part of the header
        String fileName = (raw != null && (parts = StringsKt.split(raw, new String[]{"\""}, false, 0)) != null && parts.size() > 1) ? (String)parts.get(1) : null;
        // body() is null for an unsuccessful Retrofit response, so the second half can be null
        // too.
        return TuplesKt.to(fileName, it.body());
    }

    private static final Pair invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair)function.invoke(p0);
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single response = api.exportDocument(request.getFilterId(), request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
        Function1<Response, Pair> mapper = new Function1<Response, Pair>() {
            public Pair invoke(Response it) { return extractFileName(it); }
        };
        Single mapped = response.map(p0 -> invokeMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
