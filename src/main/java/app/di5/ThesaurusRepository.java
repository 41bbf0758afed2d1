package app.di5;

import api.bindings.CacheableFilteredThesaurusDs;
import api.bindings.CacheableThesaurusDs;
import api.bindings.CacheableThesaurusTopicDs;
import api.bindings.DeleteThesaurusItemsDs;
import api.bindings.RemoveThesaurusItemDs;
import api.bindings.SaveThesaurusTopicDs;

/**
 * Cached reads come three ways: full, filtered and by topic; writes save topics and remove or
 * delete items.
 */
public interface ThesaurusRepository {
  SaveThesaurusTopicDs getSaveThesaurusTopicDs();

  RemoveThesaurusItemDs getRemoveThesaurusItemDs();

  CacheableThesaurusDs getCacheableThesaurusDs();

  CacheableThesaurusTopicDs getCacheableThesaurusTopicDs();

  DeleteThesaurusItemsDs getDeleteThesaurusItemsDs();

  CacheableFilteredThesaurusDs getCacheableFilteredThesaurusDs();
}
