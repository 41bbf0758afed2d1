/*
 * Exports a statement print form through the bank API's exportStatement call and maps each
 * retrofit Response to a pair of the Content-Disposition file name and the response body. upload
 * passes the request's export type, locale, print flag and export data unchanged, then applies
 * toFileResult through invokeMapper.
 */
package remote.provider;

import api.bindings.ExportPrintStatementDataSource;
import api.request.ExportPrintFormStatementRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class FileUploadSource implements ExportPrintStatementDataSource {
    private final BankApi api;

    public FileUploadSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    // Pairs the file name from the Content-Disposition header with the response body
    private static final Pair toFileResult(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");

        ContentDispositionParser.Companion parser = ContentDispositionParser.Companion;
        // When the header is missing, get yields null and the parser receives that null.
        String header = it.headers().get("Content-Disposition");
        return TuplesKt.to(parser.parse(header), it.body());
    }

    @Override
    public Single<Pair<String, okhttp3.ResponseBody>> upload(final ExportPrintFormStatementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        Single result = api.exportStatement(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
        Function1 mapper = (Function1<Response, Pair>) FileUploadSource::toFileResult;

        // Errors from the API Single bypass the mapper; only successful emissions are converted.
        result = result.map(value -> invokeMapper(mapper, value));

        return result;
    }

    /**
     * Throws on a null emission, then casts the mapper's output to Pair.
     */
    private static final Pair invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

}
