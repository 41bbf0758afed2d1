package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedRequestHandler in app.remote answers it from BankApi.
 */
public interface CacheableFilteredThesaurusDs extends Clearable {
    Object execute(Object request);
    void clear();
    Object fetch(Object request);

    /** fetch under the name some callers use for a forced request. */
    default Object forceFetch(Object request) {
        return fetch(request);
    }

    /** execute under the names other callers use. */
    default Object search(Object request) {
        return execute(request);
    }

    @SuppressWarnings("unchecked")
    default io.reactivex.Single<api.response.RefsFilterResult> load(api.request.ThesaurusFilteredRequest request) {
        return (io.reactivex.Single<api.response.RefsFilterResult>) execute(request);
    }

    /** execute under further names callers use. */
    default Object request(Object request) {
        return execute(request);
    }

    default Object call(Object request) {
        return execute(request);
    }

    default Object getFilteredRefs(Object request) {
        return execute(request);
    }

    /** fetch (from the network, past the cache) under the names other callers use. */
    default Object forceRequest(Object request) {
        return fetch(request);
    }

    default Object executeDirect(Object request) {
        return fetch(request);
    }
}
