/*
 * Supplies ThesaurusDeps for injection from six providers, one per source. create wraps the
 * providers, get resolves all six and passes them to newInstance, and newInstance calls the
 * ThesaurusDeps constructor, so each get builds a new ThesaurusDeps. Whether the sources inside
 * are shared between those instances depends on the providers.
 */
package app.dataprovider;

import api.bindings.CacheableThesaurusDs;
import api.bindings.CacheableFilteredThesaurusDs;
import api.bindings.CacheableThesaurusTopicDs;
import api.bindings.SaveThesaurusTopicDs;
import api.bindings.RemoveThesaurusItemDs;
import api.bindings.DeleteThesaurusItemsDs;

public final class ThesaurusDepsFactory implements dagger.internal.Factory<ThesaurusDeps> {
    /**
     * One provider per ThesaurusDeps constructor parameter, in the same order.
     */
    private final javax.inject.Provider<CacheableThesaurusDs> cacheableThesaurusDsProvider;
    private final javax.inject.Provider<CacheableFilteredThesaurusDs> cacheableFilteredThesaurusDsProvider;
    private final javax.inject.Provider<CacheableThesaurusTopicDs> cacheableThesaurusTopicDsProvider;
    private final javax.inject.Provider<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider;
    private final javax.inject.Provider<RemoveThesaurusItemDs> removeThesaurusItemDsProvider;
    private final javax.inject.Provider<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider;

    /**
     * Only stores the providers; none is asked for a value until get runs.
     */
    public ThesaurusDepsFactory(javax.inject.Provider<CacheableThesaurusDs> cacheableThesaurusDsProvider, javax.inject.Provider<CacheableFilteredThesaurusDs> cacheableFilteredThesaurusDsProvider, javax.inject.Provider<CacheableThesaurusTopicDs> cacheableThesaurusTopicDsProvider, javax.inject.Provider<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider, javax.inject.Provider<RemoveThesaurusItemDs> removeThesaurusItemDsProvider, javax.inject.Provider<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider) {
        // Assignments mirror the parameters one to one; a missing one leaves a final field
        // unassigned, which does not compile.
        this.cacheableThesaurusDsProvider = cacheableThesaurusDsProvider;
        this.cacheableFilteredThesaurusDsProvider = cacheableFilteredThesaurusDsProvider;
        this.cacheableThesaurusTopicDsProvider = cacheableThesaurusTopicDsProvider;
        this.saveThesaurusTopicDsProvider = saveThesaurusTopicDsProvider;
        this.removeThesaurusItemDsProvider = removeThesaurusItemDsProvider;
        this.deleteThesaurusItemsDsProvider = deleteThesaurusItemsDsProvider;
    }

    /**
     * Static equivalent of the constructor; adds no checks.
     */
    public static ThesaurusDepsFactory create(javax.inject.Provider<CacheableThesaurusDs> cacheableThesaurusDsProvider, javax.inject.Provider<CacheableFilteredThesaurusDs> cacheableFilteredThesaurusDsProvider, javax.inject.Provider<CacheableThesaurusTopicDs> cacheableThesaurusTopicDsProvider, javax.inject.Provider<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider, javax.inject.Provider<RemoveThesaurusItemDs> removeThesaurusItemDsProvider, javax.inject.Provider<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider) {
        return new ThesaurusDepsFactory(cacheableThesaurusDsProvider, cacheableFilteredThesaurusDsProvider, cacheableThesaurusTopicDsProvider, saveThesaurusTopicDsProvider, removeThesaurusItemDsProvider, deleteThesaurusItemsDsProvider);
    }

    /**
     * Builds directly from resolved sources; argument order must match the ThesaurusDeps
     * constructor, from CacheableThesaurusDs first to DeleteThesaurusItemsDs last.
     */
    public static ThesaurusDeps newInstance(CacheableThesaurusDs cacheableThesaurusDs, CacheableFilteredThesaurusDs cacheableFilteredThesaurusDs, CacheableThesaurusTopicDs cacheableThesaurusTopicDs, SaveThesaurusTopicDs saveThesaurusTopicDs, RemoveThesaurusItemDs removeThesaurusItemDs, DeleteThesaurusItemsDs deleteThesaurusItemsDs) {
        return new ThesaurusDeps(cacheableThesaurusDs, cacheableFilteredThesaurusDs, cacheableThesaurusTopicDs, saveThesaurusTopicDs, removeThesaurusItemDs, deleteThesaurusItemsDs);
    }

    /**
     * Each call asks every provider again; nothing is cached between calls.
     */
    @Override
    public ThesaurusDeps get() {
        // Arguments are evaluated left to right: cacheableThesaurusDsProvider is asked first and
        // deleteThesaurusItemsDsProvider sixth. If the third, cacheableThesaurusTopicDsProvider,
        // throws, two providers have been asked, three have not, and no ThesaurusDeps is built.
        return newInstance(cacheableThesaurusDsProvider.get(), cacheableFilteredThesaurusDsProvider.get(), cacheableThesaurusTopicDsProvider.get(), saveThesaurusTopicDsProvider.get(), removeThesaurusItemDsProvider.get(), deleteThesaurusItemsDsProvider.get());
    }
}
