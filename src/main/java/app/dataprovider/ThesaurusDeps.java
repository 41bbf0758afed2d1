/*
 * Holds six thesaurus sources for ThesaurusRepository and serves each under several names: a bare
 * accessor, a get-prefixed override, and for three of them an extra alias. All names for one
 * source lead to the same final field, set once in the constructor, so the class keeps no other
 * state and needs no call order.
 */
package app.dataprovider;

import api.bindings.CacheableThesaurusDs;
import api.bindings.CacheableFilteredThesaurusDs;
import api.bindings.CacheableThesaurusTopicDs;
import api.bindings.SaveThesaurusTopicDs;
import api.bindings.RemoveThesaurusItemDs;
import api.bindings.DeleteThesaurusItemsDs;
import app.di5.ThesaurusRepository;

public final class ThesaurusDeps implements ThesaurusRepository {

    /**
     * Six fields, declared in the constructor's parameter order; the accessors below are listed in
     * a different order, which has no effect.
     */
    private final CacheableThesaurusDs cacheableThesaurusDs;
    private final CacheableFilteredThesaurusDs cacheableFilteredThesaurusDs;
    private final CacheableThesaurusTopicDs cacheableThesaurusTopicDs;
    private final SaveThesaurusTopicDs saveThesaurusTopicDs;
    private final RemoveThesaurusItemDs removeThesaurusItemDs;
    private final DeleteThesaurusItemsDs deleteThesaurusItemsDs;

    @Override
    public SaveThesaurusTopicDs saveThesaurusTopicDs() {
        return saveThesaurusTopicDs;
    }

    @Override
    public RemoveThesaurusItemDs removeThesaurusItemDs() {
        return removeThesaurusItemDs;
    }

    @Override
    public CacheableThesaurusDs cacheableThesaurusDs() {
        return cacheableThesaurusDs;
    }

    @Override
    public CacheableThesaurusTopicDs cacheableThesaurusTopicDs() {
        return cacheableThesaurusTopicDs;
    }

    @Override
    public DeleteThesaurusItemsDs deleteThesaurusItemsDs() {
        return deleteThesaurusItemsDs;
    }

    @Override
    public CacheableFilteredThesaurusDs cacheableFilteredThesaurusDs() {
        return cacheableFilteredThesaurusDs;
    }

    /**
     * Parameters run CacheableThesaurusDs, CacheableFilteredThesaurusDs,
     * CacheableThesaurusTopicDs, SaveThesaurusTopicDs, RemoveThesaurusItemDs,
     * DeleteThesaurusItemsDs; ThesaurusDepsFactory passes them in this order, and nothing is
     * checked for null.
     */
    public ThesaurusDeps(
            final CacheableThesaurusDs cacheableThesaurusDs,
            final CacheableFilteredThesaurusDs cacheableFilteredThesaurusDs,
            final CacheableThesaurusTopicDs cacheableThesaurusTopicDs,
            final SaveThesaurusTopicDs saveThesaurusTopicDs,
            final RemoveThesaurusItemDs removeThesaurusItemDs,
            final DeleteThesaurusItemsDs deleteThesaurusItemsDs
    ) {
        this.cacheableThesaurusDs = cacheableThesaurusDs;
        this.cacheableFilteredThesaurusDs = cacheableFilteredThesaurusDs;
        this.cacheableThesaurusTopicDs = cacheableThesaurusTopicDs;
        this.saveThesaurusTopicDs = saveThesaurusTopicDs;
        this.removeThesaurusItemDs = removeThesaurusItemDs;
        this.deleteThesaurusItemsDs = deleteThesaurusItemsDs;
    }

    /**
     * The get-prefixed overrides read the fields directly rather than calling the bare accessors;
     * either name returns the same reference.
     */
    @Override
    public SaveThesaurusTopicDs getSaveThesaurusTopicDs() {
        return saveThesaurusTopicDs;
    }

    @Override
    public RemoveThesaurusItemDs getRemoveThesaurusItemDs() {
        return removeThesaurusItemDs;
    }

    @Override
    public CacheableThesaurusDs getCacheableThesaurusDs() {
        return cacheableThesaurusDs;
    }

    @Override
    public CacheableThesaurusTopicDs getCacheableThesaurusTopicDs() {
        return cacheableThesaurusTopicDs;
    }

    @Override
    public DeleteThesaurusItemsDs getDeleteThesaurusItemsDs() {
        return deleteThesaurusItemsDs;
    }

    @Override
    public CacheableFilteredThesaurusDs getCacheableFilteredThesaurusDs() {
        return cacheableFilteredThesaurusDs;
    }

    /** The sources under the names ContractorSearchRepositoryImpl calls: item removal, filtered (cached) rows, cached references. */
    public RemoveThesaurusItemDs getItemRemover() {
        // Delegates to the get-prefixed accessor, so all three aliases go through the overrides
        // rather than the fields.
        return getRemoveThesaurusItemDs();
    }

    /**
     * Returns the filtered source through its get-prefixed accessor, one call deeper than reading
     * the field.
     */
    public CacheableFilteredThesaurusDs getCacheRequester() {
        return getCacheableFilteredThesaurusDs();
    }

    /**
     * Returns CacheableThesaurusDs, not the filtered one, through getCacheableThesaurusDs.
     */
    public CacheableThesaurusDs getThesaurusCache() {
        return getCacheableThesaurusDs();
    }
}
