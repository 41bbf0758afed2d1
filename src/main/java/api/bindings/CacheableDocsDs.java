package api.bindings;

import api.request.DocListRequest;
import api.response.DocFilterResult;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedRecordSource in app.remote answers it from BankApi.
 */
public interface CacheableDocsDs extends Clearable {
    void clear();
    Object execute(Object request);

    /** The document list of the request, from the cache when held there (execute). */
    @SuppressWarnings("unchecked")
    default Single<DocFilterResult> load(DocListRequest request) {
        return (Single<DocFilterResult>) execute(request);
    }
}
