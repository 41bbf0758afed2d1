package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedDetailsSource in app.remote answers it from BankApi.
 */
public interface CacheableThesaurusTopicDs extends Clearable {
    void clear();
    Object execute(Object o);
}
