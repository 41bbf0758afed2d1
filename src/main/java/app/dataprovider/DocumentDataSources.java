/*
 * Collects twenty-eight document data sources passed to the constructor and serves them through
 * the DocRepository getters, most of which return a stored field unchanged. Several sources are
 * published twice: once under their own getter and once under a more general type such as
 * DocCopyDs, ScheduleSource, ListSourceD or one of the ActionHandler types. This compiles only
 * because each stored type is assignable to that wider type. getDocPrintDs alone builds a new
 * object, adapting the file download source into a DocPrintDs through a method reference. All
 * fields are final and set in the constructor, so the object carries no mutable state of its own.
 */
package app.dataprovider;

import app.remote.FileDownloadSource;
import app.di5.DocRepository;

import api.bindings.CacheableDocsDs;
import api.bindings.CacheableDocsFromIdsDs;
import api.bindings.ChangeDocStatusDs;
import api.bindings.ContentBinding;
import api.bindings.DeleteDocumentsDs;
import api.bindings.DocDeleteAttachDs;
import api.bindings.DocDeleteDs;
import api.bindings.DocDs;
import api.bindings.DocEmailDs;
import api.bindings.DocMarkDs;
import api.bindings.DocMetaDs;
import api.bindings.DocNewDs;
import api.bindings.DocReadDs;
import api.bindings.DocSaveAttachDs;
import api.bindings.DocSaveDs;
import api.bindings.DocSaveRecipientsDs;
import api.bindings.DocUnreadCountDs;
import api.bindings.DocsDs;
import api.bindings.DocumentNativeNamesDs;
import api.bindings.DocumentPrerequisitesDs;
import api.bindings.GenerateDocsSignatureByCloudSignDs;
import api.bindings.GroupDocsSignDs;
import api.bindings.OperationDocContentDs;
import api.bindings.RemoveClientCommentDs;
import api.bindings.SetClientCommentDs;
import api.bindings.SingleDocSignDs;
import api.bindings.TransactionExecuteDs;
import api.bindings.ActionHandlerA;
import api.bindings.ActionHandlerE;
import api.bindings.ActionHandlerH;
import api.bindings.ActionHandlerK;
import api.bindings.ActionHandlerN;
import api.bindings.ActionHandlerO;
import api.bindings.DocCopyDs;
import api.bindings.DocPrintDs;
import api.bindings.ListSourceD;
import api.bindings.ScheduleSource;

public final class DocumentDataSources implements DocRepository {

    /**
     * Besides getDocsDs, getDocCopyDs also returns this object, so a DocsDs must be usable as a
     * DocCopyDs.
     */
    @org.jetbrains.annotations.NotNull()
    private final DocsDs docsDs;

    @org.jetbrains.annotations.NotNull()
    private final CacheableDocsFromIdsDs cacheableDocsFromIdsDs;

    @org.jetbrains.annotations.NotNull()
    private final DocDs docDs;

    @org.jetbrains.annotations.NotNull()
    private final DocNewDs docNewDs;

    /**
     * This ContentBinding is returned by both getDocValidateDs and getContentBinding, so the two
     * views always share one object.
     */
    @org.jetbrains.annotations.NotNull()
    private final ContentBinding docValidateDs;

    @org.jetbrains.annotations.NotNull()
    private final DocSaveDs docSaveDs;

    @org.jetbrains.annotations.NotNull()
    private final DocSaveAttachDs docSaveAttachDs;

    @org.jetbrains.annotations.NotNull()
    private final DocDeleteAttachDs docDeleteAttachDs;

    @org.jetbrains.annotations.NotNull()
    private final DocSaveRecipientsDs docSaveRecipientsDs;

    @org.jetbrains.annotations.NotNull()
    private final DocMetaDs docMetaDs;

    @org.jetbrains.annotations.NotNull()
    private final CacheableDocsDs cacheableDocsDs;

    @org.jetbrains.annotations.NotNull()
    private final DocUnreadCountDs docUnreadCountDs;

    @org.jetbrains.annotations.NotNull()
    private final DocReadDs docReadDs;

    @org.jetbrains.annotations.NotNull()
    private final DocDeleteDs docDeleteDs;

    @org.jetbrains.annotations.NotNull()
    private final DocMarkDs docMarkDs;

    /**
     * This FileDownloadSource backs two getters: getDocAttachAsFileDs returns it directly, and
     * getDocPrintDs wraps its execute method as a DocPrintDs.
     */
    @org.jetbrains.annotations.NotNull()
    private final FileDownloadSource docAttachAsFileDs;

    @org.jetbrains.annotations.NotNull()
    private final DocEmailDs docEmailDs;

    @org.jetbrains.annotations.NotNull()
    private final SingleDocSignDs singleDocSignDs;

    @org.jetbrains.annotations.NotNull()
    private final GroupDocsSignDs groupDocsSignDs;

    /**
     * The cloud-sign signature source also answers getScheduleSource, so it must be assignable to
     * ScheduleSource.
     */
    @org.jetbrains.annotations.NotNull()
    private final GenerateDocsSignatureByCloudSignDs generateDocsSignatureByCloudSignDs;

    @org.jetbrains.annotations.NotNull()
    private final TransactionExecuteDs transactionExecuteDs;

    /**
     * The prerequisites source is also handed out as the ListSourceD.
     */
    @org.jetbrains.annotations.NotNull()
    private final DocumentPrerequisitesDs documentPrerequisites;

    @org.jetbrains.annotations.NotNull()
    private final ChangeDocStatusDs changeDocStatusDs;

    @org.jetbrains.annotations.NotNull()
    private final OperationDocContentDs operationDocContent;

    @org.jetbrains.annotations.NotNull()
    private final RemoveClientCommentDs removeClientComment;

    @org.jetbrains.annotations.NotNull()
    private final SetClientCommentDs setClientComment;

    /**
     * Has no getter named after it; callers reach it only through getActionHandlerN.
     */
    @org.jetbrains.annotations.NotNull()
    private final DocumentNativeNamesDs documentNativeNames;

    @org.jetbrains.annotations.NotNull()
    private final DeleteDocumentsDs deleteDocumentsDs;

    /**
     * Parameters are assigned by position to the fields of the same names, with no null checks.
     * DocumentDataSourcesProvider.createDocumentDataSources passes them in exactly this order, so
     * adding, removing or reordering a parameter here needs the same change there.
     */
    public DocumentDataSources(@org.jetbrains.annotations.NotNull()
    DocsDs docsDs, @org.jetbrains.annotations.NotNull()
    CacheableDocsFromIdsDs cacheableDocsFromIdsDs, @org.jetbrains.annotations.NotNull()
    DocDs docDs, @org.jetbrains.annotations.NotNull()
    DocNewDs docNewDs, @org.jetbrains.annotations.NotNull()
    ContentBinding docValidateDs, @org.jetbrains.annotations.NotNull()
    DocSaveDs docSaveDs, @org.jetbrains.annotations.NotNull()
    DocSaveAttachDs docSaveAttachDs, @org.jetbrains.annotations.NotNull()
    DocDeleteAttachDs docDeleteAttachDs, @org.jetbrains.annotations.NotNull()
    DocSaveRecipientsDs docSaveRecipientsDs, @org.jetbrains.annotations.NotNull()
    DocMetaDs docMetaDs, @org.jetbrains.annotations.NotNull()
    CacheableDocsDs cacheableDocsDs, @org.jetbrains.annotations.NotNull()
    DocUnreadCountDs docUnreadCountDs, @org.jetbrains.annotations.NotNull()
    DocReadDs docReadDs, @org.jetbrains.annotations.NotNull()
    DocDeleteDs docDeleteDs, @org.jetbrains.annotations.NotNull()
    DocMarkDs docMarkDs, @org.jetbrains.annotations.NotNull()
    FileDownloadSource docAttachAsFileDs, @org.jetbrains.annotations.NotNull()
    DocEmailDs docEmailDs, @org.jetbrains.annotations.NotNull()
    SingleDocSignDs singleDocSignDs, @org.jetbrains.annotations.NotNull()
    GroupDocsSignDs groupDocsSignDs, @org.jetbrains.annotations.NotNull()
    GenerateDocsSignatureByCloudSignDs generateDocsSignatureByCloudSignDs, @org.jetbrains.annotations.NotNull()
    TransactionExecuteDs transactionExecuteDs, @org.jetbrains.annotations.NotNull()
    DocumentPrerequisitesDs documentPrerequisites, @org.jetbrains.annotations.NotNull()
    ChangeDocStatusDs changeDocStatusDs, @org.jetbrains.annotations.NotNull()
    OperationDocContentDs operationDocContent, @org.jetbrains.annotations.NotNull()
    RemoveClientCommentDs removeClientComment, @org.jetbrains.annotations.NotNull()
    SetClientCommentDs setClientComment, @org.jetbrains.annotations.NotNull()
    DocumentNativeNamesDs documentNativeNames, @org.jetbrains.annotations.NotNull()
    DeleteDocumentsDs deleteDocumentsDs) {
        super();
        this.docsDs = docsDs;
        this.cacheableDocsFromIdsDs = cacheableDocsFromIdsDs;
        this.docDs = docDs;
        this.docNewDs = docNewDs;
        this.docValidateDs = docValidateDs;
        this.docSaveDs = docSaveDs;
        this.docSaveAttachDs = docSaveAttachDs;
        this.docDeleteAttachDs = docDeleteAttachDs;
        this.docSaveRecipientsDs = docSaveRecipientsDs;
        this.docMetaDs = docMetaDs;
        this.cacheableDocsDs = cacheableDocsDs;
        this.docUnreadCountDs = docUnreadCountDs;
        this.docReadDs = docReadDs;
        this.docDeleteDs = docDeleteDs;
        this.docMarkDs = docMarkDs;
        this.docAttachAsFileDs = docAttachAsFileDs;
        this.docEmailDs = docEmailDs;
        this.singleDocSignDs = singleDocSignDs;
        this.groupDocsSignDs = groupDocsSignDs;
        this.generateDocsSignatureByCloudSignDs = generateDocsSignatureByCloudSignDs;
        this.transactionExecuteDs = transactionExecuteDs;
        this.documentPrerequisites = documentPrerequisites;
        this.changeDocStatusDs = changeDocStatusDs;
        this.operationDocContent = operationDocContent;
        this.removeClientComment = removeClientComment;
        this.setClientComment = setClientComment;
        this.documentNativeNames = documentNativeNames;
        // Each field is written once here. Because all of them are final, another thread that
        // receives this object after construction sees every reference fully set, as long as the
        // constructor does not leak this.
        this.deleteDocumentsDs = deleteDocumentsDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocsDs getDocsDs() {
        // The same reference comes back from getDocCopyDs, so callers of either getter talk to one
        // object.
        return docsDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public CacheableDocsDs getCacheableDocsDs() {
        return cacheableDocsDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public CacheableDocsFromIdsDs getCacheableDocsFromIdsDs() {
        return cacheableDocsFromIdsDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocDs getDocDs() {
        return docDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocNewDs getDocNewDs() {
        return docNewDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ContentBinding getDocValidateDs() {
        // Same reference as getContentBinding returns.
        return docValidateDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocSaveDs getDocSaveDs() {
        return docSaveDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocSaveAttachDs getDocSaveAttachDs() {
        return docSaveAttachDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocDeleteAttachDs getDocDeleteAttachDs() {
        return docDeleteAttachDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocSaveRecipientsDs getDocSaveRecipientsDs() {
        return docSaveRecipientsDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocMetaDs getDocMetaDs() {
        return docMetaDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocUnreadCountDs getDocUnreadCountDs() {
        return docUnreadCountDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocReadDs getDocReadDs() {
        // The DocReadDs returned here is also the object behind getActionHandlerA.
        return docReadDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocDeleteDs getDocDeleteDs() {
        return docDeleteDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocMarkDs getDocMarkDs() {
        return docMarkDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public FileDownloadSource getDocAttachAsFileDs() {
        return docAttachAsFileDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocEmailDs getDocEmailDs() {
        return docEmailDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public SingleDocSignDs getSingleDocSignDs() {
        return singleDocSignDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public GroupDocsSignDs getGroupDocsSignDs() {
        return groupDocsSignDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public GenerateDocsSignatureByCloudSignDs getGenerateDocsSignatureByCloudSignDs() {
        return generateDocsSignatureByCloudSignDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public TransactionExecuteDs getTransactionExecuteDs() {
        return transactionExecuteDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocumentPrerequisitesDs getDocumentPrerequisites() {
        return documentPrerequisites;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ChangeDocStatusDs getChangeDocStatusDs() {
        return changeDocStatusDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public OperationDocContentDs getOperationDocContent() {
        return operationDocContent;
    }

    /**
     * The getter name carries a Ds suffix that the field lacks; both refer to the one
     * RemoveClientCommentDs given at construction.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public RemoveClientCommentDs getRemoveClientCommentDs() {
        return removeClientComment;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public SetClientCommentDs getSetClientCommentDs() {
        return setClientComment;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DeleteDocumentsDs getDeleteDocumentsDs() {
        return deleteDocumentsDs;
    }

    /**
     * A second path to docValidateDs, so validation callers and content-binding callers always
     * reach the same instance.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ContentBinding getContentBinding() {
        return docValidateDs;
    }

    /**
     * Returns docsDs typed as DocCopyDs rather than a separate copy source; this compiles only
     * because DocsDs is assignable to DocCopyDs.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocCopyDs getDocCopyDs() {
        return docsDs;
    }

    /**
     * The cloud-sign signature generator doubles as the ScheduleSource, so
     * getGenerateDocsSignatureByCloudSignDs and this getter yield the same object.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ScheduleSource getScheduleSource() {
        return generateDocsSignatureByCloudSignDs;
    }

    /**
     * ActionHandlerA is served by the document-read source, the same object getDocReadDs returns.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerA getActionHandlerA() {
        return docReadDs;
    }

    /**
     * ActionHandlerH comes from the attachment-save source it shares with getDocSaveAttachDs.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerH getActionHandlerH() {
        return docSaveAttachDs;
    }

    /**
     * ActionHandlerE comes from the recipients-save source it shares with getDocSaveRecipientsDs.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerE getActionHandlerE() {
        return docSaveRecipientsDs;
    }

    /**
     * ActionHandlerO is the operation-content source that getOperationDocContent also returns.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerO getActionHandlerO() {
        return operationDocContent;
    }

    /**
     * ActionHandlerK is the document-save source that getDocSaveDs also returns.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerK getActionHandlerK() {
        return docSaveDs;
    }

    /**
     * The only getter that exposes documentNativeNames.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerN getActionHandlerN() {
        return documentNativeNames;
    }

    /**
     * ListSourceD is the prerequisites source shared with getDocumentPrerequisites.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ListSourceD getListSourceD() {
        return documentPrerequisites;
    }

    /** The attachment-as-file download, for printing. */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DocPrintDs getDocPrintDs() {
        // The bound method reference reads docAttachAsFileDs when this getter runs and forwards
        // each DocPrintDs call to its execute method, so the single abstract method of DocPrintDs
        // must accept what execute takes and return a compatible result. The field is final, so
        // every adapter forwards to the same download source. The language does not promise the
        // adapter object itself is the same on each call, so callers should not compare results by
        // identity.
        return docAttachAsFileDs::execute;
    }
}
