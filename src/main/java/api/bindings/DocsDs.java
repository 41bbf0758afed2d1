package api.bindings;

import api.request.DocListRequest;
import api.response.DocFilterResult;
import io.reactivex.Single;
import remote.provider.RequestSender;

/**
 * Document list of a doc type by filter, from the server every time (BankApi.filterDocs;
 * CacheableDocsDs is the cached one).
 */
public interface DocsDs extends RequestSender<DocListRequest, Single<DocFilterResult>>, DocCopyDs {
    @Override
    Single<DocFilterResult> send(DocListRequest request);
}
