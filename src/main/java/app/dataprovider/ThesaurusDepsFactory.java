package app.dataprovider;

import api.bindings.CacheableThesaurusDs;
import api.bindings.CacheableFilteredThesaurusDs;
import api.bindings.CacheableThesaurusTopicDs;
import api.bindings.SaveThesaurusTopicDs;
import api.bindings.RemoveThesaurusItemDs;
import api.bindings.DeleteThesaurusItemsDs;

/**
 * Stores six source holders without reading them; they are read only when get() runs.
 */
public final class ThesaurusDepsFactory implements rt.d_2<ThesaurusDeps> {
    private final Wt.a_2<CacheableThesaurusDs> cacheableThesaurusDsProvider;
    private final Wt.a_2<CacheableFilteredThesaurusDs> cacheableFilteredThesaurusDsProvider;
    private final Wt.a_2<CacheableThesaurusTopicDs> cacheableThesaurusTopicDsProvider;
    private final Wt.a_2<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider;
    private final Wt.a_2<RemoveThesaurusItemDs> removeThesaurusItemDsProvider;
    private final Wt.a_2<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider;

    public ThesaurusDepsFactory(Wt.a_2<CacheableThesaurusDs> cacheableThesaurusDsProvider, Wt.a_2<CacheableFilteredThesaurusDs> cacheableFilteredThesaurusDsProvider, Wt.a_2<CacheableThesaurusTopicDs> cacheableThesaurusTopicDsProvider, Wt.a_2<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider, Wt.a_2<RemoveThesaurusItemDs> removeThesaurusItemDsProvider, Wt.a_2<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider) {
        this.cacheableThesaurusDsProvider = cacheableThesaurusDsProvider;
        this.cacheableFilteredThesaurusDsProvider = cacheableFilteredThesaurusDsProvider;
        this.cacheableThesaurusTopicDsProvider = cacheableThesaurusTopicDsProvider;
        this.saveThesaurusTopicDsProvider = saveThesaurusTopicDsProvider;
        this.removeThesaurusItemDsProvider = removeThesaurusItemDsProvider;
        this.deleteThesaurusItemsDsProvider = deleteThesaurusItemsDsProvider;
    }

    /**
     * Static alias for the constructor, with the same argument order.
     */
    public static ThesaurusDepsFactory create(Wt.a_2<CacheableThesaurusDs> cacheableThesaurusDsProvider, Wt.a_2<CacheableFilteredThesaurusDs> cacheableFilteredThesaurusDsProvider, Wt.a_2<CacheableThesaurusTopicDs> cacheableThesaurusTopicDsProvider, Wt.a_2<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider, Wt.a_2<RemoveThesaurusItemDs> removeThesaurusItemDsProvider, Wt.a_2<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider) {
        return new ThesaurusDepsFactory(cacheableThesaurusDsProvider, cacheableFilteredThesaurusDsProvider, cacheableThesaurusTopicDsProvider, saveThesaurusTopicDsProvider, removeThesaurusItemDsProvider, deleteThesaurusItemsDsProvider);
    }

    /**
     * Builds ThesaurusDeps straight from resolved sources, skipping the holders.
     */
    public static ThesaurusDeps newInstance(CacheableThesaurusDs cacheableThesaurusDs, CacheableFilteredThesaurusDs cacheableFilteredThesaurusDs, CacheableThesaurusTopicDs cacheableThesaurusTopicDs, SaveThesaurusTopicDs saveThesaurusTopicDs, RemoveThesaurusItemDs removeThesaurusItemDs, DeleteThesaurusItemsDs deleteThesaurusItemsDs) {
        return new ThesaurusDeps(cacheableThesaurusDs, cacheableFilteredThesaurusDs, cacheableThesaurusTopicDs, saveThesaurusTopicDs, removeThesaurusItemDs, deleteThesaurusItemsDs);
    }

    /**
     * Each call creates a fresh ThesaurusDeps from six reads made left to right. An exception from
     * one read stops the rest, and no object is returned.
     */
    @Override
    public ThesaurusDeps get() {
        return newInstance(cacheableThesaurusDsProvider.get(), cacheableFilteredThesaurusDsProvider.get(), cacheableThesaurusTopicDsProvider.get(), saveThesaurusTopicDsProvider.get(), removeThesaurusItemDsProvider.get(), deleteThesaurusItemsDsProvider.get());
    }
}
