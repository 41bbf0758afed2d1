package api.bindings;

import api.request.DocumentSignRequest;
import api.response.DocValidity;
import remote.provider.RequestSender;
import io.reactivex.Single;

import java.util.List;

/**
 * The result is List<? extends DocValidity>, so callers can read items as DocValidity but cannot
 * add non-null items.
 */
public interface ListActionHandler extends RequestSender<DocumentSignRequest, Single<List<? extends DocValidity>>> {
    /** The validity of the documents the request names. */
    Single<List<DocValidity>> execute(DocumentSignRequest request);

    @Override
    @SuppressWarnings("unchecked")
    default Single<List<? extends DocValidity>> send(DocumentSignRequest request) {
        return (Single) execute(request);
    }

    /** execute under the name the confirmation use cases call it by. */
    default Single<List<DocValidity>> signDocuments(DocumentSignRequest request) {
        return execute(request);
    }
}
