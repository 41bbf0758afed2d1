/*
 * Declares getters for every document binding: reading, listing, saving, copying, deleting,
 * signing, printing, e-mailing, marking and attachments. Most defaults are renames of one getter.
 * Three defaults build adapters. getEmailDs exposes the file download as a RequestSender.
 * getLinkSender turns a DocumentLinkRequest into a RemoveClientCommentRequest. getSignApi joins
 * group signing with the prerequisite loading into one SignApi. Each adapter captures the bindings
 * its getters return when it is built, so later getter results don't reach an already built
 * adapter.
 */
package app.di5;

import api.bindings.ActionHandlerA;
import api.bindings.ActionHandlerE;
import api.bindings.ActionHandlerH;
import api.bindings.ActionHandlerK;
import api.bindings.ActionHandlerN;
import api.bindings.ActionHandlerO;
import api.bindings.CacheableDocsDs;
import api.bindings.CacheableDocsFromIdsDs;
import api.bindings.ChangeDocStatusDs;
import api.bindings.ContentBinding;
import api.bindings.DeleteDocumentsDs;
import api.bindings.DocCopyDs;
import api.bindings.DocDeleteAttachDs;
import api.bindings.DocDeleteDs;
import api.bindings.DocDs;
import api.bindings.DocEmailDs;
import api.bindings.DocMarkDs;
import api.bindings.DocMetaDs;
import api.bindings.DocNewDs;
import api.bindings.DocPrintDs;
import api.bindings.DocUnreadCountDs;
import api.bindings.GroupDocsSignDs;
import api.bindings.ListSourceD;
import api.bindings.ScheduleSource;
import api.bindings.SetClientCommentDs;
import api.bindings.SingleDocSignDs;
import api.bindings.TransactionExecuteDs;
import api.bindings.DocReadDs;
import api.bindings.DocSaveAttachDs;
import api.bindings.DocSaveDs;
import api.bindings.DocSaveRecipientsDs;
import api.bindings.DocsDs;
import api.bindings.DocumentPrerequisitesDs;
import api.bindings.GenerateDocsSignatureByCloudSignDs;
import api.bindings.OperationDocContentDs;
import api.bindings.RemoveClientCommentDs;
import api.request.DocAttachAsFileRequest;
import api.request.DocumentLinkRequest;
import api.request.GroupSignDocumentsRequest;
import api.request.ListRequestD;
import api.request.RemoveClientCommentRequest;
import api.response.DocSignPrerequisites;
import api.response.SignListItem;
import app.remote.FileDownloadSource;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import kotlin.Pair;
import okhttp3.ResponseBody;
import remote.provider.RequestSender;

public interface DocRepository {
  ContentBinding getContentBinding();

  DocCopyDs getDocCopyDs();

  DocNewDs getDocNewDs();

  DocDs getDocDs();

  ScheduleSource getScheduleSource();

  ActionHandlerA getActionHandlerA();

  ActionHandlerH getActionHandlerH();

  SetClientCommentDs getSetClientCommentDs();

  ActionHandlerE getActionHandlerE();

  CacheableDocsFromIdsDs getCacheableDocsFromIdsDs();

  DocMetaDs getDocMetaDs();

  SingleDocSignDs getSingleDocSignDs();

  DeleteDocumentsDs getDeleteDocumentsDs();

  ActionHandlerO getActionHandlerO();

  DocDeleteAttachDs getDocDeleteAttachDs();

  ActionHandlerK getActionHandlerK();

  DocUnreadCountDs getDocUnreadCountDs();

  DocEmailDs getDocEmailDs();

  DocMarkDs getDocMarkDs();

  DocPrintDs getDocPrintDs();

  ChangeDocStatusDs getChangeDocStatusDs();

  GroupDocsSignDs getGroupDocsSignDs();

  DocDeleteDs getDocDeleteDs();

  ListSourceD getListSourceD();

  CacheableDocsDs getCacheableDocsDs();

  TransactionExecuteDs getTransactionExecuteDs();

  ActionHandlerN getActionHandlerN();

  DocsDs getDocsDs();

  /**
   * getDocValidateDs returns the same type as getContentBinding but is its own abstract getter;
   * which instance each hands out is up to the implementer.
   */
  ContentBinding getDocValidateDs();

  DocSaveDs getDocSaveDs();

  DocSaveAttachDs getDocSaveAttachDs();

  DocSaveRecipientsDs getDocSaveRecipientsDs();

  DocReadDs getDocReadDs();

  /**
   * The attachment-as-file source is an app.remote FileDownloadSource, not an api.bindings type;
   * getEmailDs adapts it.
   */
  FileDownloadSource getDocAttachAsFileDs();

  GenerateDocsSignatureByCloudSignDs getGenerateDocsSignatureByCloudSignDs();

  DocumentPrerequisitesDs getDocumentPrerequisites();

  OperationDocContentDs getOperationDocContent();

  RemoveClientCommentDs getRemoveClientCommentDs();

  /** The cached document list (CacheableDocsDs). */
  default CacheableDocsDs docListSource() {
    // The cached list and the server list are separate bindings: docListSource uses
    // CacheableDocsDs, while getRequestSender and its two twins use DocsDs.
    return getCacheableDocsDs();
  }

  /** The document list from the server (DocsDs). */
  default DocsDs getRequestSender() {
    return getDocsDs();
  }

  /**
   * getDocsSender and docListSender, like getRequestSender, forward to getDocsDs.
   */
  default DocsDs getDocsSender() {
    return getDocsDs();
  }

  default DocsDs docListSender() {
    return getDocsDs();
  }

  default CacheableDocsFromIdsDs getDocsFromIdsDs() {
    return getCacheableDocsFromIdsDs();
  }

  /**
   * transactionApi, docContentSender, getSignatureApi and getDocumentsApi are plain renames, each
   * forwarding to a single getter.
   */
  default TransactionExecuteDs transactionApi() {
    return getTransactionExecuteDs();
  }

  default OperationDocContentDs docContentSender() {
    return getOperationDocContent();
  }

  /** Meta data of a document type (DocMetaDs), under the callers' names. */
  default DocMetaDs getMetaDs() {
    return getDocMetaDs();
  }

  /**
   * getMetaDs, getDocMeta, getMetaSource, getDataSource and getApi are five names for
   * getDocMetaDs.
   */
  default DocMetaDs getDocMeta() {
    return getDocMetaDs();
  }

  default DocMetaDs getMetaSource() {
    return getDocMetaDs();
  }

  default DocMetaDs getDataSource() {
    return getDocMetaDs();
  }

  default DocMetaDs getApi() {
    return getDocMetaDs();
  }

  default GenerateDocsSignatureByCloudSignDs getSignatureApi() {
    return getGenerateDocsSignatureByCloudSignDs();
  }

  default DocumentPrerequisitesDs getDocumentsApi() {
    return getDocumentPrerequisites();
  }

  /** Unprocessed document count per doc type (DocUnreadCountDs). */
  default DocUnreadCountDs getDocIdDs() {
    // Whatever its name, getDocIdDs hands out the unread-count binding.
    return getDocUnreadCountDs();
  }

  /** A document attachment as a file (docAttachAsFileDs). */
  default RequestSender<DocAttachAsFileRequest, Single<Pair<String, ResponseBody>>> getEmailDs() {
    // The source is read once into a local so the method reference binds that instance; a null
    // source fails when the sender is built, not when it sends.
    FileDownloadSource source = getDocAttachAsFileDs();
    return source::execute;
  }

  /** Removes the client comment of a saved document (RemoveClientCommentDs). */
  default RequestSender<DocumentLinkRequest, Completable> getLinkSender() {
    RemoveClientCommentDs source = getRemoveClientCommentDs();
    // Only the request's type and docId are passed on. For example, a link of type T with docId 42
    // becomes new RemoveClientCommentRequest(T, 42). The source was fetched once above, so every
    // send goes to that instance.
    return request -> source.execute(new RemoveClientCommentRequest(request.getType(), request.getDocId()));
  }

  /** Group signing together with the signing prerequisites it needs. */
  default SignApi getSignApi() {
    // Both bindings are fetched now and captured by the anonymous SignApi, so one SignApi keeps
    // using these two instances.
    GroupDocsSignDs sign = getGroupDocsSignDs();
    DocumentPrerequisitesDs prerequisites = getDocumentPrerequisites();
    return new SignApi() {
      @Override
      public Single<List<SignListItem>> execute(GroupSignDocumentsRequest request) {
        // The group sign request goes through unchanged, and the answer is one SignListItem per
        // entry the binding returns.
        return sign.execute(request);
      }

      @Override
      public Single<DocSignPrerequisites> loadSignPrerequisites(ListRequestD request) {
        // Prerequisite loading uses the DocumentPrerequisitesDs captured above, a different
        // binding from the signing one.
        return prerequisites.load(request);
      }
    };
  }

  /** Signs a group of documents and loads the signing prerequisites of documents. */
  interface SignApi extends GroupDocsSignDs {
    /**
     * Because SignApi extends GroupDocsSignDs, a SignApi can be passed wherever the plain
     * group-sign binding is expected, with prerequisite loading added.
     */
    Single<DocSignPrerequisites> loadSignPrerequisites(ListRequestD request);
  }
}
