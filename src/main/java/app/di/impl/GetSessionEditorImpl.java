/*
 * Two-stage builder for the constructor document editor. newBuilder fixes the document type, N1
 * collects the session id, title, fragment manager and ActionMode, and build() copies them into an
 * immutable N2. N2.bindEditor gives the fragment a DocumentPresenter over an
 * OperationDocContentDs, plus a new RootProcessor. OperationDocContentDs is resolved by key
 * through graph.single, so its whole dependency tree is built only when graph.single runs that
 * outer factory. Inside it, SignKeyManager, DateTimeDataSources, PrintGroupService and the key and
 * password storages are requested under the same keys from more than one place, each time with an
 * identical factory.
 */
package app.di.impl;

/**
 * AppComponent.getSessionEditor(): the constructor document editor's component (ConstructorDocumentEditFragment), built as
 * Dagger would: the builder carries the document type, id (setTitle), action and fragment manager; bindEditor gives the
 * fragment its DocumentPresenter over OperationDocContentDs and the form engine (RootProcessor).
 */
public final class GetSessionEditorImpl implements sessioneditor.SessionEditorComponent {
    /**
     * Passed unchanged into every builder and editor, which resolve all dependencies from it.
     */
    private final CoreGraph graph;

    public GetSessionEditorImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.ui.session.SessionEditor.Builder newBuilder(String documentType) {
        // A new builder per call, so editors opened for different document types never share
        // setter state.
        return new N1(graph, documentType);
    }

    /**
     * Mutable builder: the document type is fixed in the constructor, and the other four values
     * start null and may be set in any order.
     */
    static final class N1 implements app.ui.session.SessionEditor.Builder {
        private final CoreGraph graph;
        private final String documentType;
        /**
         * Null until its setter runs; build() checks none of the four settable fields.
         */
        private String sessionId;
        private String title;
        private androidx.fragment.app.FragmentManager fragmentManager;
        private app.mode.ActionMode activity;

        N1(CoreGraph graph, String documentType) {
            this.graph = graph;
            this.documentType = documentType;
        }

        @Override
        public app.ui.session.SessionEditor.Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @Override
        public app.ui.session.SessionEditor.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public app.ui.session.SessionEditor.Builder setFragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        /**
         * Stores the ActionMode in the field named activity; it becomes the last argument of
         * DocumentPresenter.
         */
        @Override
        public app.ui.session.SessionEditor.Builder setDependencies(app.mode.ActionMode activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public app.ui.session.SessionEditor build() {
            // Copies the current values into N2; setters called afterwards leave that editor
            // unchanged.
            return new N2(graph, documentType, sessionId, title, fragmentManager, activity);
        }
    }

    /**
     * Immutable snapshot of the builder's values. bindEditor may be called for several fragments,
     * and each one receives its own presenter built from the same values.
     */
    static final class N2 implements app.ui.session.SessionEditor {
        private final CoreGraph graph;
        private final String documentType;
        private final String sessionId;
        private final String title;
        private final androidx.fragment.app.FragmentManager fragmentManager;
        private final app.mode.ActionMode activity;

        N2(CoreGraph graph, String documentType, String sessionId, String title, androidx.fragment.app.FragmentManager fragmentManager, app.mode.ActionMode activity) {
            this.graph = graph;
            this.documentType = documentType;
            this.sessionId = sessionId;
            this.title = title;
            this.fragmentManager = fragmentManager;
            this.activity = activity;
        }

        /**
         * The explicit type argument in graph.<api.bindings.DocSaveAttachDs>single gives the
         * factory's method reference to RemoteDeleteSource.execute its functional type
         * DocSaveAttachDs. A RemoteDeleteSource is created each time that factory runs.
         * FingerprintAuthenticator is made with new in several places, so SignKeyManager and
         * FingerprintPasswordStore hold separate instances.
         */
        @Override
        public void bindEditor(com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment target) {
            // OperationDocContentDs receives, in order: the constructor docs repository, system
            // properties, document data sources, then the read, delete, load, new-content,
            // validate and update use cases. After these come the selected-key signing use case,
            // the fingerprint password store, the sign key manager, a client info loader, the
            // download use case writing to the context's cache directory, the rights check and the
            // status-change use case. SignKeyManager is requested twice under one key with
            // identical factories. The presenter itself takes that content source, the document
            // type, the title and the ActionMode.
            target.presenter = new ui.document.DocumentPresenter(graph.single("app.documents5.OperationDocContentDs", () -> new app.documents5.OperationDocContentDs(graph.single("repository.ConstructorDocsRepository", () -> new repository.ConstructorDocsRepository(app.di.impl.NetModule.bankApi(graph))), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.DocsModule.documentDataSources(graph), new app.docstate.ReadDocUseCase(app.di.impl.NetModule.bankApi(graph)), new app.docdelete.DeleteDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents4.GetNewDocContentUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.validation.ValidateDocUseCase(graph.single("app.remote.ResultMapHandler", () -> new app.remote.ResultMapHandler(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.DocumentUpdateUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))))), new app.docsign2.SignWithSelectedKeyUseCase(new app.docsign2.SignWithCloudKeyUseCase(app.di.impl.NetModule.bankApi(graph), graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph)))))), new app.docsign2.SignDocumentWithTokenUseCase(), graph.single("app.documents5.SignKeyManager", () -> new app.documents5.SignKeyManager(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)), new app.token.RequestUsbPermissionUseCase(), new app.token.TryInitTokenDefaultUseCase(), new app.token.TryInitTokenPasswordUseCase(), new app.token.LoadTokenKeysUseCase(), graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()), graph.single("app.keystorage.LongTermPasswordSignKeyStorage", () -> new app.keystorage.LongTermPasswordSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), graph.single("app.storage.TokenAngaraPinStorage", () -> new app.storage.TokenAngaraPinStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)), graph.single("app.repository.DateTimeRepository", () -> new app.repository.DateTimeRepository(graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))))), app.di.impl.AuthModule.systemProperties(graph)))), graph.single("app.documents5.FingerprintPasswordStore", () -> new app.documents5.FingerprintPasswordStore(graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))), graph.single("app.documents5.SignKeyManager", () -> new app.documents5.SignKeyManager(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)), new app.token.RequestUsbPermissionUseCase(), new app.token.TryInitTokenDefaultUseCase(), new app.token.TryInitTokenPasswordUseCase(), new app.token.LoadTokenKeysUseCase(), graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()), graph.single("app.keystorage.LongTermPasswordSignKeyStorage", () -> new app.keystorage.LongTermPasswordSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), graph.single("app.storage.TokenAngaraPinStorage", () -> new app.storage.TokenAngaraPinStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)), graph.single("app.repository.DateTimeRepository", () -> new app.repository.DateTimeRepository(graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))))), app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.DownloadDocumentUseCase(graph.single("app.api.PrintGroupService", () -> new app.api.PrintGroupService(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))))), graph.context().getCacheDir().getPath(), app.di.impl.NetModule.localeRepository(graph), graph.context()), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.docstate.ChangeDocumentStatusUseCase(app.di.impl.NetModule.bankApi(graph)))), documentType, title, activity);
            // A new RootProcessor per bind; it takes no graph dependencies, so each fragment gets
            // its own form engine.
            target.rootProcessor = new requisites.field.RootProcessor();
        }
    }
}
