/*
 * Supplies DocumentDataSources to Dagger through the dagger.internal.Factory contract. The static
 * create method wraps twenty-eight providers in a factory. get() then pulls one value from each
 * provider and passes them to the static createDocumentDataSources, which calls the
 * DocumentDataSources constructor. createDocumentDataSources can also be called directly with
 * ready instances, skipping the providers. Whether two get() calls share the underlying sources
 * depends on each provider's own get().
 */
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
 * Builds DocumentDataSources from twenty-eight javax.inject.Provider holders, one per source. It keeps only the
 * holders and stores no DocumentDataSources of its own, so every get() creates a fresh instance.
 */
public final class DocumentDataSourcesProvider implements dagger.internal.Factory<DocumentDataSources> {

    /**
     * Each field holds a provider rather than a source, so no source is obtained until get() runs;
     * building the factory alone calls no provider.
     */
    private final javax.inject.Provider<DocsDs> docsDsProvider;

    private final javax.inject.Provider<CacheableDocsFromIdsDs> cacheableDocsFromIdsDsProvider;

    private final javax.inject.Provider<DocDs> docDsProvider;

    private final javax.inject.Provider<DocNewDs> docNewDsProvider;

    /**
     * What this provider yields is typed ContentBinding and ends up behind both getDocValidateDs
     * and getContentBinding of the built object.
     */
    private final javax.inject.Provider<ContentBinding> docValidateDsProvider;

    private final javax.inject.Provider<DocSaveDs> docSaveDsProvider;

    private final javax.inject.Provider<DocSaveAttachDs> docSaveAttachDsProvider;

    private final javax.inject.Provider<DocDeleteAttachDs> docDeleteAttachDsProvider;

    private final javax.inject.Provider<DocSaveRecipientsDs> docSaveRecipientsDsProvider;

    private final javax.inject.Provider<DocMetaDs> docMetaDsProvider;

    private final javax.inject.Provider<CacheableDocsDs> cacheableDocsDsProvider;

    private final javax.inject.Provider<DocUnreadCountDs> docUnreadCountDsProvider;

    private final javax.inject.Provider<DocReadDs> docReadDsProvider;

    private final javax.inject.Provider<DocDeleteDs> docDeleteDsProvider;

    private final javax.inject.Provider<DocMarkDs> docMarkDsProvider;

    /**
     * Provider for the FileDownloadSource that the built DocumentDataSources also adapts into its
     * DocPrintDs.
     */
    private final javax.inject.Provider<FileDownloadSource> docAttachAsFileDsProvider;

    private final javax.inject.Provider<DocEmailDs> docEmailDsProvider;

    private final javax.inject.Provider<SingleDocSignDs> singleDocSignDsProvider;

    private final javax.inject.Provider<GroupDocsSignDs> groupDocsSignDsProvider;

    /**
     * What this provider yields also serves as the ScheduleSource of the built object.
     */
    private final javax.inject.Provider<GenerateDocsSignatureByCloudSignDs> generateDocsSignatureByCloudSignDsProvider;

    private final javax.inject.Provider<TransactionExecuteDs> transactionExecuteDsProvider;

    private final javax.inject.Provider<DocumentPrerequisitesDs> documentPrerequisitesProvider;

    private final javax.inject.Provider<ChangeDocStatusDs> changeDocStatusDsProvider;

    private final javax.inject.Provider<OperationDocContentDs> operationDocContentProvider;

    private final javax.inject.Provider<RemoveClientCommentDs> removeClientCommentProvider;

    private final javax.inject.Provider<SetClientCommentDs> setClientCommentProvider;

    /**
     * What this provider yields is reachable on the built object only through getActionHandlerN.
     */
    private final javax.inject.Provider<DocumentNativeNamesDs> documentNativeNamesProvider;

    private final javax.inject.Provider<DeleteDocumentsDs> deleteDocumentsDsProvider;

    /**
     * Stores the twenty-eight providers by position without null checks; a null provider shows up
     * only when get() calls it and a NullPointerException is thrown.
     */
    public DocumentDataSourcesProvider(javax.inject.Provider<DocsDs> docsDsProvider, javax.inject.Provider<CacheableDocsFromIdsDs> cacheableDocsFromIdsDsProvider, javax.inject.Provider<DocDs> docDsProvider, javax.inject.Provider<DocNewDs> docNewDsProvider, javax.inject.Provider<ContentBinding> docValidateDsProvider, javax.inject.Provider<DocSaveDs> docSaveDsProvider, javax.inject.Provider<DocSaveAttachDs> docSaveAttachDsProvider, javax.inject.Provider<DocDeleteAttachDs> docDeleteAttachDsProvider, javax.inject.Provider<DocSaveRecipientsDs> docSaveRecipientsDsProvider, javax.inject.Provider<DocMetaDs> docMetaDsProvider, javax.inject.Provider<CacheableDocsDs> cacheableDocsDsProvider, javax.inject.Provider<DocUnreadCountDs> docUnreadCountDsProvider, javax.inject.Provider<DocReadDs> docReadDsProvider, javax.inject.Provider<DocDeleteDs> docDeleteDsProvider, javax.inject.Provider<DocMarkDs> docMarkDsProvider, javax.inject.Provider<FileDownloadSource> docAttachAsFileDsProvider, javax.inject.Provider<DocEmailDs> docEmailDsProvider, javax.inject.Provider<SingleDocSignDs> singleDocSignDsProvider, javax.inject.Provider<GroupDocsSignDs> groupDocsSignDsProvider, javax.inject.Provider<GenerateDocsSignatureByCloudSignDs> generateDocsSignatureByCloudSignDsProvider, javax.inject.Provider<TransactionExecuteDs> transactionExecuteDsProvider, javax.inject.Provider<DocumentPrerequisitesDs> documentPrerequisitesProvider, javax.inject.Provider<ChangeDocStatusDs> changeDocStatusDsProvider, javax.inject.Provider<OperationDocContentDs> operationDocContentProvider, javax.inject.Provider<RemoveClientCommentDs> removeClientCommentProvider, javax.inject.Provider<SetClientCommentDs> setClientCommentProvider, javax.inject.Provider<DocumentNativeNamesDs> documentNativeNamesProvider, javax.inject.Provider<DeleteDocumentsDs> deleteDocumentsDsProvider) {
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
        // After construction the factory holds only final references, so it can be shared between
        // threads as far as the providers themselves allow concurrent get() calls.
        this.deleteDocumentsDsProvider = deleteDocumentsDsProvider;
    }

    @java.lang.Override()
    public DocumentDataSources get() {
        // Java evaluates arguments left to right, so the providers are asked in constructor order,
        // from docsDsProvider to deleteDocumentsDsProvider. If one throws, the later ones are not
        // called and no DocumentDataSources is built. Every call asks all twenty-eight providers
        // again, so with providers that build new objects the sources are new each time as well.
        return createDocumentDataSources(docsDsProvider.get(), cacheableDocsFromIdsDsProvider.get(), docDsProvider.get(), docNewDsProvider.get(), docValidateDsProvider.get(), docSaveDsProvider.get(), docSaveAttachDsProvider.get(), docDeleteAttachDsProvider.get(), docSaveRecipientsDsProvider.get(), docMetaDsProvider.get(), cacheableDocsDsProvider.get(), docUnreadCountDsProvider.get(), docReadDsProvider.get(), docDeleteDsProvider.get(), docMarkDsProvider.get(), docAttachAsFileDsProvider.get(), docEmailDsProvider.get(), singleDocSignDsProvider.get(), groupDocsSignDsProvider.get(), generateDocsSignatureByCloudSignDsProvider.get(), transactionExecuteDsProvider.get(), documentPrerequisitesProvider.get(), changeDocStatusDsProvider.get(), operationDocContentProvider.get(), removeClientCommentProvider.get(), setClientCommentProvider.get(), documentNativeNamesProvider.get(), deleteDocumentsDsProvider.get());
    }

    /**
     * Static entry point that only builds the factory; it calls no provider and only stores
     * references, so it does no work at wiring time beyond that.
     */
    public static app.dataprovider.DocumentDataSourcesProvider create(javax.inject.Provider<DocsDs> docsDsProvider, javax.inject.Provider<CacheableDocsFromIdsDs> cacheableDocsFromIdsDsProvider, javax.inject.Provider<DocDs> docDsProvider, javax.inject.Provider<DocNewDs> docNewDsProvider, javax.inject.Provider<ContentBinding> docValidateDsProvider, javax.inject.Provider<DocSaveDs> docSaveDsProvider, javax.inject.Provider<DocSaveAttachDs> docSaveAttachDsProvider, javax.inject.Provider<DocDeleteAttachDs> docDeleteAttachDsProvider, javax.inject.Provider<DocSaveRecipientsDs> docSaveRecipientsDsProvider, javax.inject.Provider<DocMetaDs> docMetaDsProvider, javax.inject.Provider<CacheableDocsDs> cacheableDocsDsProvider, javax.inject.Provider<DocUnreadCountDs> docUnreadCountDsProvider, javax.inject.Provider<DocReadDs> docReadDsProvider, javax.inject.Provider<DocDeleteDs> docDeleteDsProvider, javax.inject.Provider<DocMarkDs> docMarkDsProvider, javax.inject.Provider<FileDownloadSource> docAttachAsFileDsProvider, javax.inject.Provider<DocEmailDs> docEmailDsProvider, javax.inject.Provider<SingleDocSignDs> singleDocSignDsProvider, javax.inject.Provider<GroupDocsSignDs> groupDocsSignDsProvider, javax.inject.Provider<GenerateDocsSignatureByCloudSignDs> generateDocsSignatureByCloudSignDsProvider, javax.inject.Provider<TransactionExecuteDs> transactionExecuteDsProvider, javax.inject.Provider<DocumentPrerequisitesDs> documentPrerequisitesProvider, javax.inject.Provider<ChangeDocStatusDs> changeDocStatusDsProvider, javax.inject.Provider<OperationDocContentDs> operationDocContentProvider, javax.inject.Provider<RemoveClientCommentDs> removeClientCommentProvider, javax.inject.Provider<SetClientCommentDs> setClientCommentProvider, javax.inject.Provider<DocumentNativeNamesDs> documentNativeNamesProvider, javax.inject.Provider<DeleteDocumentsDs> deleteDocumentsDsProvider) {
        // Passes the providers through in the order the constructor declares them; each carries a
        // different type argument, so the compiler rejects a swap between any two of them.
        return new DocumentDataSourcesProvider(docsDsProvider, cacheableDocsFromIdsDsProvider, docDsProvider, docNewDsProvider, docValidateDsProvider, docSaveDsProvider, docSaveAttachDsProvider, docDeleteAttachDsProvider, docSaveRecipientsDsProvider, docMetaDsProvider, cacheableDocsDsProvider, docUnreadCountDsProvider, docReadDsProvider, docDeleteDsProvider, docMarkDsProvider, docAttachAsFileDsProvider, docEmailDsProvider, singleDocSignDsProvider, groupDocsSignDsProvider, generateDocsSignatureByCloudSignDsProvider, transactionExecuteDsProvider, documentPrerequisitesProvider, changeDocStatusDsProvider, operationDocContentProvider, removeClientCommentProvider, setClientCommentProvider, documentNativeNamesProvider, deleteDocumentsDsProvider);
    }

    /**
     * Builds a DocumentDataSources straight from instances; get() uses it after resolving its
     * providers. Any null argument is stored as is, since neither this method nor the constructor
     * checks.
     */
    public static app.dataprovider.DocumentDataSources createDocumentDataSources(DocsDs docsDs, CacheableDocsFromIdsDs cacheableDocsFromIdsDs, DocDs docDs, DocNewDs docNewDs, ContentBinding docValidateDs, DocSaveDs docSaveDs, DocSaveAttachDs docSaveAttachDs, DocDeleteAttachDs docDeleteAttachDs, DocSaveRecipientsDs docSaveRecipientsDs, DocMetaDs docMetaDs, CacheableDocsDs cacheableDocsDs, DocUnreadCountDs docUnreadCountDs, DocReadDs docReadDs, DocDeleteDs docDeleteDs, DocMarkDs docMarkDs, FileDownloadSource docAttachAsFileDs, DocEmailDs docEmailDs, SingleDocSignDs singleDocSignDs, GroupDocsSignDs groupDocsSignDs, GenerateDocsSignatureByCloudSignDs generateDocsSignatureByCloudSignDs, TransactionExecuteDs transactionExecuteDs, DocumentPrerequisitesDs documentPrerequisites, ChangeDocStatusDs changeDocStatusDs, OperationDocContentDs operationDocContent, RemoveClientCommentDs removeClientComment, SetClientCommentDs setClientComment, DocumentNativeNamesDs documentNativeNames, DeleteDocumentsDs deleteDocumentsDs) {
        // Argument order mirrors the DocumentDataSources constructor. If that constructor gains,
        // loses or reorders a parameter, this call, get() and create must change in step. No two
        // parameters share a type, so a mismatch fails to compile rather than silently wiring the
        // wrong source.
        return new DocumentDataSources(docsDs, cacheableDocsFromIdsDs, docDs, docNewDs, docValidateDs, docSaveDs, docSaveAttachDs, docDeleteAttachDs, docSaveRecipientsDs, docMetaDs, cacheableDocsDs, docUnreadCountDs, docReadDs, docDeleteDs, docMarkDs, docAttachAsFileDs, docEmailDs, singleDocSignDs, groupDocsSignDs, generateDocsSignatureByCloudSignDs, transactionExecuteDs, documentPrerequisites, changeDocStatusDs, operationDocContent, removeClientComment, setClientComment, documentNativeNames, deleteDocumentsDs);
    }
}
