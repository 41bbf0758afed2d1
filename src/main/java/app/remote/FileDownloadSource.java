/*
 * Downloads a document attachment, selected by type, document id and attachment id, through
 * BankApi.getDocAttachmentFile. It emits a Kotlin Pair of the file name parsed from the response
 * headers and the response body.
 */
package app.remote;

import api.bindings.FileDs;
import api.request.DocAttachAsFileRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class FileDownloadSource implements FileDs {
    private final BankApi api;

    public FileDownloadSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(DocAttachAsFileRequest docAttachAsFileRequest) {
        Intrinsics.checkNotNullParameter(docAttachAsFileRequest, "request");
        // The untyped Single carries a full Retrofit Response rather than only the body, because
        // the mapping below needs its headers as well as its body.
        Single rawResult = api.getDocAttachmentFile(
                docAttachAsFileRequest.getType(), docAttachAsFileRequest.getDocId(), docAttachAsFileRequest.getAttachId());
        // Pairs the file name from the Content-Disposition header with the response body
        return rawResult.map(x -> TuplesKt.to(ContentDispositionParser.INSTANCE.parse(((retrofit2.Response) x).headers().get("Content-Disposition")), ((retrofit2.Response) x).body()));
    }
}
