package api.bindings;

import api.request.DocAttachAsFileRequest;
import io.reactivex.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Data source the app reads through; DownloadHeaderFetcher in app.remote answers it from BankApi.
 */
public interface CreditPaymentAttachmentsDataSource {
    Single<Pair<String, ResponseBody>> execute(DocAttachAsFileRequest docAttachAsFileRequest);

    /** execute under the name GetDocumentUriUseCase calls. */
    default Single<Pair<String, ResponseBody>> send(DocAttachAsFileRequest docAttachAsFileRequest) {
        return execute(docAttachAsFileRequest);
    }
}
