package api.bindings;

import api.request.DocRequest;
import api.response.DocItem;
import io.reactivex.Single;
import remote.provider.RequestSender;

/**
 * Loads one document by type and id (BankApi.getDocument).
 */
public interface DocDs extends RequestSender<DocRequest, Single<DocItem>> {
    @Override
    Single<DocItem> send(DocRequest request);
}
