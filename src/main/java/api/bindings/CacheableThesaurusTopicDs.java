package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedDetailsSource in app.remote answers it from BankApi.
 */
public interface CacheableThesaurusTopicDs extends Clearable {
    void clear();
    Object execute(Object o);

    /** execute under the names other callers use. */
    default Object call(Object o) {
        return execute(o);
    }

    default Object load(Object o) {
        return execute(o);
    }

    default Object read(Object o) {
        return execute(o);
    }

    default io.reactivex.Single request(Object o) {
        return (io.reactivex.Single) execute(o);
    }

    /** One topic of a reference book, typed (the answer of execute for a topic request). */
    default io.reactivex.Single<api.response.ThesaurusTopicResponse> execute(api.request.ThesaurusTopicRequest request) {
        return (io.reactivex.Single<api.response.ThesaurusTopicResponse>) execute((Object) request);
    }
}
