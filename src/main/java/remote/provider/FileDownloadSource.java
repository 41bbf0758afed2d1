/*
 * Exports an operation document through the bank API and turns each retrofit Response into a pair
 * of the file name from its Content-Disposition header and its body. The request's export type,
 * locale, print flag and export data are passed straight through. download builds the API Single
 * and maps it with toFileResult via invokeMapper.
 */
package remote.provider;

import api.bindings.ExportOperationDataSource;
import api.request.ExportDataRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class FileDownloadSource implements ExportOperationDataSource {

    private final BankApi api;

    public FileDownloadSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    // Pairs the file name from the Content-Disposition header with the response body
    private static final Pair toFileResult(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");

        ContentDispositionParser.Companion parser = ContentDispositionParser.Companion;
        // headers().get returns null when the header is absent, and that null is passed to the
        // parser unchanged.
        String header = it.headers().get("Content-Disposition");
        return TuplesKt.to(parser.parse(header), it.body());
    }

    @Override
    public Single<Pair<String, okhttp3.ResponseBody>> download(final ExportDataRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        Single result = api.exportOperationDocument(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
        Function1 mapper = (Function1<Response, Pair>) FileDownloadSource::toFileResult;

        // Mapping runs once per emitted Response; an error from the API Single skips the mapper
        // and propagates downstream.
        result = result.map(value -> invokeMapper(mapper, value));

        return result;
    }

    /**
     * Rejects a null emission before casting the mapper's result to Pair.
     */
    private static final Pair invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }


}
