/*
 * Holds one static factory that assembles DocumentDataSources for the document features, requested
 * from the graph under a single key. The supplier fetches the BankApi and the ApiModule once. It
 * hands the same api object to every remote source it constructs, in the positional order the
 * DocumentDataSources constructor takes.
 */
package app.di.impl;

import app.dataprovider.DocumentDataSources;
import app.remote.CategoryListHandler;
import app.remote.CommentCompletableUseCase;
import app.remote.FileDownloadSource;
import app.remote.FilterFetcher;
import app.remote.RemoteDeleteSource;
import app.remote.ReplaceSource;
import app.remote.SubmitSource;
import app.remote.docs.RemoteCloudSignSource;
import app.remote.docs.RemoteDocDeleteSource;
import app.remote.docs.RemoteDocEmailSource;
import app.remote.docs.RemoteDocMarkSource;
import app.remote.docs.RemoteDocMetaSource;
import app.remote.docs.RemoteDocReadSource;
import app.remote.docs.RemoteDocRecipientsSource;
import app.remote.docs.RemoteDocSaveSource;
import app.remote.docs.RemoteDocSource;
import app.remote.docs.RemoteDocUnreadCountSource;
import app.remote.docs.RemoteDocValidateSource;
import app.remote.docs.RemoteDocsSource;
import app.remote.docs.RemoteDocumentNativeNamesSource;
import app.remote.docs.RemoteGroupSignSource;
import app.remote.docs.RemoteOperationDocContentSource;
import app.remote.docs.RemoteSignPrerequisitesSource;
import app.remote.docs.RemoteSingleDocSignSource;
import app.remote.docs.RemoteTransactionSource;

import app.auth.BankApi;
import app.di3.ApiModule;

import api.bindings.DocSaveAttachDs;

import remote.provider.ReportRequestSource;

/**
 * The documents' data sources (DocRepository = DocumentDataSources), one set per application:
 * each source calls its BankApi endpoint; the cached lists come from ApiModule.
 */
public final class DocsModule {
    /**
     * The private constructor means the class is used only through its static method.
     */
    private DocsModule() {
    }

    public static DocumentDataSources documentDataSources(CoreGraph g) {
        return g.single("app.dataprovider.DocumentDataSources", () -> {
            // Fetched once per supplier run and shared by every source below, instead of asking
            // NetModule for each one.
            BankApi api = NetModule.bankApi(g);
            ApiModule apis = NetModule.apiModule(g);
            // The save-attachment slot takes a DocSaveAttachDs. It is filled with a method
            // reference to execute on a RemoteDeleteSource created here and held only by that
            // reference.
            DocSaveAttachDs saveAttach = new RemoteDeleteSource(api)::execute;
            // Arguments are positional, and the second and eleventh come from ApiModule factories
            // instead of being constructed. Swapping two arguments of the same type would still
            // compile but feed the wrong slot.
            return new DocumentDataSources(new RemoteDocsSource(api), apis.createVideoApi(api), new RemoteDocSource(api),
                    new FilterFetcher(api), new RemoteDocValidateSource(api), new RemoteDocSaveSource(api), saveAttach,
                    new ReportRequestSource(api), new RemoteDocRecipientsSource(api), new RemoteDocMetaSource(api),
                    apis.createUserApi(api), new RemoteDocUnreadCountSource(api), new RemoteDocReadSource(api),
                    new RemoteDocDeleteSource(api), new RemoteDocMarkSource(api), new FileDownloadSource(api),
                    new RemoteDocEmailSource(api), new RemoteSingleDocSignSource(api), new RemoteGroupSignSource(api),
                    new RemoteCloudSignSource(api), new RemoteTransactionSource(api), new RemoteSignPrerequisitesSource(api),
                    new SubmitSource(api), new RemoteOperationDocContentSource(api), new ReplaceSource(api),
                    new CommentCompletableUseCase(api), new RemoteDocumentNativeNamesSource(api), new CategoryListHandler(api));
        });
    }
}
