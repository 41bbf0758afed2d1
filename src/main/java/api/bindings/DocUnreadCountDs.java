package api.bindings;

import api.request.DocIdRequest;
import io.reactivex.Observable;
import remote.provider.RequestSender;

/**
 * Count of unprocessed documents of one doc type (BankApi.getUnprocessedDocsCount), kept per doc
 * type until cleared.
 */
public interface DocUnreadCountDs extends RequestSender<DocIdRequest, Observable<Long>> {
    @Override
    Observable<Long> send(DocIdRequest request);

    /** Drops what is kept for this doc type. */
    void clear(String docType);
}
