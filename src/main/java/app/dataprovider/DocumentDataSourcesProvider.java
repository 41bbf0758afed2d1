package app.dataprovider;

import app.remote.FileDownloadSource;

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

/**
 * Builds DocumentDataSources from twenty-eight Wt.a_2 holders, one per source. It keeps only the
 * holders and stores no DocumentDataSources of its own, so every get() creates a fresh instance.
 */
public final class DocumentDataSourcesProvider implements rt.d_2<DocumentDataSources> {

    private final Wt.a_2<DocsDs> docsDsProvider;

    private final Wt.a_2<CacheableDocsFromIdsDs> cacheableDocsFromIdsDsProvider;

    private final Wt.a_2<DocDs> docDsProvider;

    private final Wt.a_2<DocNewDs> docNewDsProvider;

    private final Wt.a_2<ContentBinding> docValidateDsProvider;

    private final Wt.a_2<DocSaveDs> docSaveDsProvider;

    private final Wt.a_2<DocSaveAttachDs> docSaveAttachDsProvider;

    private final Wt.a_2<DocDeleteAttachDs> docDeleteAttachDsProvider;

    private final Wt.a_2<DocSaveRecipientsDs> docSaveRecipientsDsProvider;

    private final Wt.a_2<DocMetaDs> docMetaDsProvider;

    private final Wt.a_2<CacheableDocsDs> cacheableDocsDsProvider;

    private final Wt.a_2<DocUnreadCountDs> docUnreadCountDsProvider;

    private final Wt.a_2<DocReadDs> docReadDsProvider;

    private final Wt.a_2<DocDeleteDs> docDeleteDsProvider;

    private final Wt.a_2<DocMarkDs> docMarkDsProvider;

    private final Wt.a_2<FileDownloadSource> docAttachAsFileDsProvider;

    private final Wt.a_2<DocEmailDs> docEmailDsProvider;

    private final Wt.a_2<SingleDocSignDs> singleDocSignDsProvider;

    private final Wt.a_2<GroupDocsSignDs> groupDocsSignDsProvider;

    private final Wt.a_2<GenerateDocsSignatureByCloudSignDs> generateDocsSignatureByCloudSignDsProvider;

    private final Wt.a_2<TransactionExecuteDs> transactionExecuteDsProvider;

    private final Wt.a_2<DocumentPrerequisitesDs> documentPrerequisitesProvider;

    private final Wt.a_2<ChangeDocStatusDs> changeDocStatusDsProvider;

    private final Wt.a_2<OperationDocContentDs> operationDocContentProvider;

    private final Wt.a_2<RemoveClientCommentDs> removeClientCommentProvider;

    private final Wt.a_2<SetClientCommentDs> setClientCommentProvider;

    private final Wt.a_2<DocumentNativeNamesDs> documentNativeNamesProvider;

    private final Wt.a_2<DeleteDocumentsDs> deleteDocumentsDsProvider;

    /**
     * The holders are only stored here and none is read. Their get() runs only when this class's
     * get() is called.
     */
    public DocumentDataSourcesProvider(Wt.a_2<DocsDs> docsDsProvider, Wt.a_2<CacheableDocsFromIdsDs> cacheableDocsFromIdsDsProvider, Wt.a_2<DocDs> docDsProvider, Wt.a_2<DocNewDs> docNewDsProvider, Wt.a_2<ContentBinding> docValidateDsProvider, Wt.a_2<DocSaveDs> docSaveDsProvider, Wt.a_2<DocSaveAttachDs> docSaveAttachDsProvider, Wt.a_2<DocDeleteAttachDs> docDeleteAttachDsProvider, Wt.a_2<DocSaveRecipientsDs> docSaveRecipientsDsProvider, Wt.a_2<DocMetaDs> docMetaDsProvider, Wt.a_2<CacheableDocsDs> cacheableDocsDsProvider, Wt.a_2<DocUnreadCountDs> docUnreadCountDsProvider, Wt.a_2<DocReadDs> docReadDsProvider, Wt.a_2<DocDeleteDs> docDeleteDsProvider, Wt.a_2<DocMarkDs> docMarkDsProvider, Wt.a_2<FileDownloadSource> docAttachAsFileDsProvider, Wt.a_2<DocEmailDs> docEmailDsProvider, Wt.a_2<SingleDocSignDs> singleDocSignDsProvider, Wt.a_2<GroupDocsSignDs> groupDocsSignDsProvider, Wt.a_2<GenerateDocsSignatureByCloudSignDs> generateDocsSignatureByCloudSignDsProvider, Wt.a_2<TransactionExecuteDs> transactionExecuteDsProvider, Wt.a_2<DocumentPrerequisitesDs> documentPrerequisitesProvider, Wt.a_2<ChangeDocStatusDs> changeDocStatusDsProvider, Wt.a_2<OperationDocContentDs> operationDocContentProvider, Wt.a_2<RemoveClientCommentDs> removeClientCommentProvider, Wt.a_2<SetClientCommentDs> setClientCommentProvider, Wt.a_2<DocumentNativeNamesDs> documentNativeNamesProvider, Wt.a_2<DeleteDocumentsDs> deleteDocumentsDsProvider) {
        super();
        this.docsDsProvider = docsDsProvider;
        this.cacheableDocsFromIdsDsProvider = cacheableDocsFromIdsDsProvider;
        this.docDsProvider = docDsProvider;
        this.docNewDsProvider = docNewDsProvider;
        this.docValidateDsProvider = docValidateDsProvider;
        this.docSaveDsProvider = docSaveDsProvider;
        this.docSaveAttachDsProvider = docSaveAttachDsProvider;
        this.docDeleteAttachDsProvider = docDeleteAttachDsProvider;
        this.docSaveRecipientsDsProvider = docSaveRecipientsDsProvider;
        this.docMetaDsProvider = docMetaDsProvider;
        this.cacheableDocsDsProvider = cacheableDocsDsProvider;
        this.docUnreadCountDsProvider = docUnreadCountDsProvider;
        this.docReadDsProvider = docReadDsProvider;
        this.docDeleteDsProvider = docDeleteDsProvider;
        this.docMarkDsProvider = docMarkDsProvider;
        this.docAttachAsFileDsProvider = docAttachAsFileDsProvider;
        this.docEmailDsProvider = docEmailDsProvider;
        this.singleDocSignDsProvider = singleDocSignDsProvider;
        this.groupDocsSignDsProvider = groupDocsSignDsProvider;
        this.generateDocsSignatureByCloudSignDsProvider = generateDocsSignatureByCloudSignDsProvider;
        this.transactionExecuteDsProvider = transactionExecuteDsProvider;
        this.documentPrerequisitesProvider = documentPrerequisitesProvider;
        this.changeDocStatusDsProvider = changeDocStatusDsProvider;
        this.operationDocContentProvider = operationDocContentProvider;
        this.removeClientCommentProvider = removeClientCommentProvider;
        this.setClientCommentProvider = setClientCommentProvider;
        this.documentNativeNamesProvider = documentNativeNamesProvider;
        this.deleteDocumentsDsProvider = deleteDocumentsDsProvider;
    }

    /**
     * Each call invokes get() on all twenty-eight holders from left to right, in the order Java
     * evaluates arguments. If one of them throws, the holders after it are not called and no
     * DocumentDataSources is built.
     */
    @java.lang.Override()
    public DocumentDataSources get() {
        // This argument order must match createDocumentDataSources and, through it, the
        // DocumentDataSources constructor. Because the types are distinct, a wrong order is a
        // compile error.
        return createDocumentDataSources(docsDsProvider.get(), cacheableDocsFromIdsDsProvider.get(), docDsProvider.get(), docNewDsProvider.get(), docValidateDsProvider.get(), docSaveDsProvider.get(), docSaveAttachDsProvider.get(), docDeleteAttachDsProvider.get(), docSaveRecipientsDsProvider.get(), docMetaDsProvider.get(), cacheableDocsDsProvider.get(), docUnreadCountDsProvider.get(), docReadDsProvider.get(), docDeleteDsProvider.get(), docMarkDsProvider.get(), docAttachAsFileDsProvider.get(), docEmailDsProvider.get(), singleDocSignDsProvider.get(), groupDocsSignDsProvider.get(), generateDocsSignatureByCloudSignDsProvider.get(), transactionExecuteDsProvider.get(), documentPrerequisitesProvider.get(), changeDocStatusDsProvider.get(), operationDocContentProvider.get(), removeClientCommentProvider.get(), setClientCommentProvider.get(), documentNativeNamesProvider.get(), deleteDocumentsDsProvider.get());
    }

    /**
     * Static shorthand for the constructor. It caches nothing, so two calls give two independent
     * providers over the same holders.
     */
    public static app.dataprovider.DocumentDataSourcesProvider create(Wt.a_2<DocsDs> docsDsProvider, Wt.a_2<CacheableDocsFromIdsDs> cacheableDocsFromIdsDsProvider, Wt.a_2<DocDs> docDsProvider, Wt.a_2<DocNewDs> docNewDsProvider, Wt.a_2<ContentBinding> docValidateDsProvider, Wt.a_2<DocSaveDs> docSaveDsProvider, Wt.a_2<DocSaveAttachDs> docSaveAttachDsProvider, Wt.a_2<DocDeleteAttachDs> docDeleteAttachDsProvider, Wt.a_2<DocSaveRecipientsDs> docSaveRecipientsDsProvider, Wt.a_2<DocMetaDs> docMetaDsProvider, Wt.a_2<CacheableDocsDs> cacheableDocsDsProvider, Wt.a_2<DocUnreadCountDs> docUnreadCountDsProvider, Wt.a_2<DocReadDs> docReadDsProvider, Wt.a_2<DocDeleteDs> docDeleteDsProvider, Wt.a_2<DocMarkDs> docMarkDsProvider, Wt.a_2<FileDownloadSource> docAttachAsFileDsProvider, Wt.a_2<DocEmailDs> docEmailDsProvider, Wt.a_2<SingleDocSignDs> singleDocSignDsProvider, Wt.a_2<GroupDocsSignDs> groupDocsSignDsProvider, Wt.a_2<GenerateDocsSignatureByCloudSignDs> generateDocsSignatureByCloudSignDsProvider, Wt.a_2<TransactionExecuteDs> transactionExecuteDsProvider, Wt.a_2<DocumentPrerequisitesDs> documentPrerequisitesProvider, Wt.a_2<ChangeDocStatusDs> changeDocStatusDsProvider, Wt.a_2<OperationDocContentDs> operationDocContentProvider, Wt.a_2<RemoveClientCommentDs> removeClientCommentProvider, Wt.a_2<SetClientCommentDs> setClientCommentProvider, Wt.a_2<DocumentNativeNamesDs> documentNativeNamesProvider, Wt.a_2<DeleteDocumentsDs> deleteDocumentsDsProvider) {
        return new DocumentDataSourcesProvider(docsDsProvider, cacheableDocsFromIdsDsProvider, docDsProvider, docNewDsProvider, docValidateDsProvider, docSaveDsProvider, docSaveAttachDsProvider, docDeleteAttachDsProvider, docSaveRecipientsDsProvider, docMetaDsProvider, cacheableDocsDsProvider, docUnreadCountDsProvider, docReadDsProvider, docDeleteDsProvider, docMarkDsProvider, docAttachAsFileDsProvider, docEmailDsProvider, singleDocSignDsProvider, groupDocsSignDsProvider, generateDocsSignatureByCloudSignDsProvider, transactionExecuteDsProvider, documentPrerequisitesProvider, changeDocStatusDsProvider, operationDocContentProvider, removeClientCommentProvider, setClientCommentProvider, documentNativeNamesProvider, deleteDocumentsDsProvider);
    }

    /**
     * Needs no provider instance. Every call creates a new DocumentDataSources and passes each
     * argument straight through without checks of its own.
     */
    public static app.dataprovider.DocumentDataSources createDocumentDataSources(DocsDs docsDs, CacheableDocsFromIdsDs cacheableDocsFromIdsDs, DocDs docDs, DocNewDs docNewDs, ContentBinding docValidateDs, DocSaveDs docSaveDs, DocSaveAttachDs docSaveAttachDs, DocDeleteAttachDs docDeleteAttachDs, DocSaveRecipientsDs docSaveRecipientsDs, DocMetaDs docMetaDs, CacheableDocsDs cacheableDocsDs, DocUnreadCountDs docUnreadCountDs, DocReadDs docReadDs, DocDeleteDs docDeleteDs, DocMarkDs docMarkDs, FileDownloadSource docAttachAsFileDs, DocEmailDs docEmailDs, SingleDocSignDs singleDocSignDs, GroupDocsSignDs groupDocsSignDs, GenerateDocsSignatureByCloudSignDs generateDocsSignatureByCloudSignDs, TransactionExecuteDs transactionExecuteDs, DocumentPrerequisitesDs documentPrerequisites, ChangeDocStatusDs changeDocStatusDs, OperationDocContentDs operationDocContent, RemoveClientCommentDs removeClientComment, SetClientCommentDs setClientComment, DocumentNativeNamesDs documentNativeNames, DeleteDocumentsDs deleteDocumentsDs) {
        return new DocumentDataSources(docsDs, cacheableDocsFromIdsDs, docDs, docNewDs, docValidateDs, docSaveDs, docSaveAttachDs, docDeleteAttachDs, docSaveRecipientsDs, docMetaDs, cacheableDocsDs, docUnreadCountDs, docReadDs, docDeleteDs, docMarkDs, docAttachAsFileDs, docEmailDs, singleDocSignDs, groupDocsSignDs, generateDocsSignatureByCloudSignDs, transactionExecuteDs, documentPrerequisites, changeDocStatusDs, operationDocContent, removeClientComment, setClientComment, documentNativeNames, deleteDocumentsDs);
    }
}
