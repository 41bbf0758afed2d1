/*
 * Downloads a document attachment and pairs it with its file name. downloadFile asks
 * BankApi.getInvestmentAttachment for the document and attachment ids. It then maps the Retrofit
 * Response to a Pair of the name parsed by ContentDispositionParser from the Content-Disposition
 * header and the response body. send and load are further entry points, and both end in
 * downloadFile.
 */
package app.remote;

import remote.provider.RequestSender;
import api.request.DocAttachAsFileRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.Single;

public final class DownloadRepo implements RequestSender {
    private final BankApi api;
    public DownloadRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

    private static final Pair extractFileName(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The header lookup yields null when the header is absent, and that null is passed to
        // parseFileName; Retrofit's body() is null for a non-2xx response, so the second half of
        // the Pair can be null.
        return TuplesKt.to(ContentDispositionParser.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }

    private static final Pair invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair)function.invoke(p0);
    }

    public Single<Pair<String, ResponseBody>> downloadFile(DocAttachAsFileRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single response = api.getInvestmentAttachment(request.getDocId(), request.getAttachId());
        Function1<Response, Pair> mapper = new Function1<Response, Pair>() {
            public Pair invoke(Response it) { return extractFileName(it); }
        };
        Single mapped = response.map(p0 -> invokeMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /** The RequestSender entry point: the request is a DocAttachAsFileRequest. */
    @Override
    public Object send(Object request) {
        // Any other request type fails this cast with ClassCastException.
        return downloadFile((DocAttachAsFileRequest) request);
    }

    /** downloadFile under the name GetDocumentUriUseCase calls. */
    public Single<Pair<String, ResponseBody>> load(DocAttachAsFileRequest request) {
        return downloadFile(request);
    }
}
