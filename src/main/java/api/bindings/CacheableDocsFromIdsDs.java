package api.bindings;

import api.request.ListRequest;
import api.response.DocItem;
import io.reactivex.Single;
import java.util.List;
import remote.provider.Clearable;

/**
 * Data source the app reads through; ListRepository in app.remote answers it from BankApi.
 */
public interface CacheableDocsFromIdsDs extends Clearable {
    Single<List<DocItem>> fetchList(ListRequest request);
    Single<List<DocItem>> loadList(ListRequest request);
    void clear();

    /** The documents from the server, always (fetchList). */
    default Single<List<DocItem>> fetchRemote(ListRequest request) {
        return fetchList(request);
    }

    /** The cached documents, else from the server (loadList). */
    default Single<List<DocItem>> fetchCached(ListRequest request) {
        return loadList(request);
    }
}
