/*
 * Takes the document id and attachment id from the request and asks BankApi for the attachment as
 * a full Retrofit Response, so its headers can still be read. toFileResult then maps each emitted
 * response.
 */
package app.remote;

import api.bindings.CreditPaymentAttachmentsDataSource;
import api.request.DocAttachAsFileRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;
import retrofit2.Response;

/**
 * Downloads a credit payment attachment and pairs its parsed Content-Disposition value with
 * it.body().
 */
public final class DownloadHeaderFetcher implements CreditPaymentAttachmentsDataSource {
    private final BankApi api;

    public DownloadHeaderFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private static final Pair toFileResult(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Headers.get returns null when the header is missing, and that null goes to the parser as
        // is.
        String header = it.headers().get("Content-Disposition");
        // The parsed header becomes the pair's first element, and it.body() becomes the second.
        return TuplesKt.to(ContentDispositionParser.INSTANCE.parse(header),it.body());
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(DocAttachAsFileRequest docAttachAsFileRequest) {
        Intrinsics.checkNotNullParameter(docAttachAsFileRequest, "request");
        Single<Response<ResponseBody>> call = api.getCreditAttachment(docAttachAsFileRequest.getDocId(), docAttachAsFileRequest.getAttachmentId());
        Function1<Response, Pair> mapper = it -> toFileResult(it);
        // The call yields a Response wrapper, so HTTP error statuses reach this mapper instead of
        // failing the Single; for such responses Retrofit's body() is null.
        return call.map(result -> mapper.invoke(result));
    }
}
