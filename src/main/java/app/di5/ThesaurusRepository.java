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

  // The implementer's names for the same sources.
  SaveThesaurusTopicDs saveThesaurusTopicDs();

  RemoveThesaurusItemDs removeThesaurusItemDs();

  CacheableThesaurusDs cacheableThesaurusDs();

  CacheableThesaurusTopicDs cacheableThesaurusTopicDs();

  DeleteThesaurusItemsDs deleteThesaurusItemsDs();

  CacheableFilteredThesaurusDs cacheableFilteredThesaurusDs();

  // Other names callers use for the same sources.

  /** The filtered (refs/filter) thesaurus source. */
  default CacheableFilteredThesaurusDs getRefsSource() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs getApi() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs getDataSource() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs filteredThesaurusSource() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs getFilteredDataSource() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs getFilteredRefs() {
    return getCacheableFilteredThesaurusDs();
  }

  /** The whole-thesaurus source. */
  default CacheableThesaurusDs getThesaurusDataSource() {
    return getCacheableThesaurusDs();
  }

  default CacheableThesaurusDs getThesaurus() {
    return getCacheableThesaurusDs();
  }

  default CacheableThesaurusDs getRepository() {
    return getCacheableThesaurusDs();
  }

  /** The topic save source. */
  default SaveThesaurusTopicDs requester() {
    return getSaveThesaurusTopicDs();
  }

  default SaveThesaurusTopicDs addTopicContent() {
    return getSaveThesaurusTopicDs();
  }

  default SaveThesaurusTopicDs getTopicContentSource() {
    return getSaveThesaurusTopicDs();
  }

  /** The single item removal source. */
  default RemoveThesaurusItemDs deleteRecord() {
    return getRemoveThesaurusItemDs();
  }

  /** The filtered source under further names callers use. */
  default CacheableFilteredThesaurusDs api() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs filteredRefs() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs filteredRequests() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs filteredThesaurusRequest() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs getFilteredCache() {
    return getCacheableFilteredThesaurusDs();
  }

  default CacheableFilteredThesaurusDs listApi() {
    return getCacheableFilteredThesaurusDs();
  }

  /** The whole-thesaurus source under further names. */
  default CacheableThesaurusDs getCache() {
    return getCacheableThesaurusDs();
  }

  default CacheableThesaurusDs getRefSource() {
    return getCacheableThesaurusDs();
  }

  default CacheableThesaurusDs thesaurusRequest() {
    return getCacheableThesaurusDs();
  }

  /** The topic (one record) source under the names callers use. */
  default CacheableThesaurusTopicDs getReader() {
    return getCacheableThesaurusTopicDs();
  }

  default CacheableThesaurusTopicDs getThesaurusTopics() {
    return getCacheableThesaurusTopicDs();
  }

  default CacheableThesaurusTopicDs getTopicSource() {
    return getCacheableThesaurusTopicDs();
  }

  default CacheableThesaurusTopicDs loadTopic() {
    return getCacheableThesaurusTopicDs();
  }

  /** The single item removal source under further names. */
  default RemoveThesaurusItemDs getThesaurusApi() {
    return getRemoveThesaurusItemDs();
  }

  default RemoveThesaurusItemDs getTopicDeleteSource() {
    return getRemoveThesaurusItemDs();
  }

  default RemoveThesaurusItemDs getWriter() {
    return getRemoveThesaurusItemDs();
  }

  default RemoveThesaurusItemDs removeTopicApi() {
    return getRemoveThesaurusItemDs();
  }

  /** The topic removal source under the name DefaultAccountsInteractor calls it by. */
  default RemoveThesaurusItemDs topicUpdate() {
    return getRemoveThesaurusItemDs();
  }

  /** The topic source under the name ObdeDexLimitRepositoryImpl calls it by. */
  default CacheableThesaurusTopicDs getThesaurusRequester() {
    return getCacheableThesaurusTopicDs();
  }

  /** The topic source under the name SbpTransferInteractor calls it by. */
  default CacheableThesaurusTopicDs getThesaurusTopicDs() {
    return getCacheableThesaurusTopicDs();
  }

  /** The whole-book source under the name FindSbpBankUseCase calls it by. */
  default CacheableThesaurusDs getThesaurusSource() {
    return getCacheableThesaurusDs();
  }

  /** The reference-book source as the sender the operation use case calls: ThesaurusRequest -> the book's rows. */
  default remote.provider.RequestSender<api.request.ThesaurusRequest, io.reactivex.Single<api.response.ItemResult>> thesaurusSender() {
    return getCacheableThesaurusDs()::loadItem;
  }
  /** One topic of a reference book (e.g. a bank by BIC) as the sender the repositories send a ThesaurusTopicRequest through. */
  default remote.provider.RequestSender<api.request.ThesaurusTopicRequest, io.reactivex.Single<api.response.ThesaurusTopicResponse>> thesaurusTopic() {
    return getCacheableThesaurusTopicDs()::execute;
  }
}
