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
}
