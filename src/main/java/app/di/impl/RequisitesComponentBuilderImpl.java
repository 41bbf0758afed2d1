/*
 * Collects an account id and a permission object on a mutable builder, then freezes them into an
 * immutable component whose injection builds the requisites screen's whole object tree. build
 * copies the current field values into N1 without any check, so a value that was never set reaches
 * the fragment as null. Each inject call constructs a fresh interactor and export chain, then
 * overwrites the fragment's presenter and rxPermissions fields. Only the pieces fetched through
 * graph.single by key depend on what the graph holds for that key.
 */
package app.di.impl;

/**
 * AppComponent.requisitesComponentBuilder() and getRequisitesComponentBuilder(): the account requisites
 * screen's component (generated from the component interface). The builder's
 * older setter names (setDocumentId, setRequisitesType) set the same values as accountId and
 * rxPermissions. Presenter = RequisitesPresenter(RequisitesInteractor, account id).
 */
public final class RequisitesComponentBuilderImpl implements app.products.requisites.RequisitesComponent.RequisitesComponentBuilder {
    private final CoreGraph graph;
    /**
     * Written by both accountId and setDocumentId, so the last of those calls wins. For example,
     * setDocumentId("A") followed by accountId("B") leaves "B".
     */
    private String accountId;
    /**
     * Written by both rxPermissions and setRequisitesType. It stays null if neither is called, and
     * build does not object.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    public RequisitesComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.products.requisites.RequisitesComponent.RequisitesComponentBuilder setRequisitesType(com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
        return rxPermissions(permissionRequester);
    }

    @Override
    public app.products.requisites.RequisitesComponent.RequisitesComponentBuilder setDocumentId(String docId) {
        return accountId(docId);
    }

    @Override
    public app.products.requisites.RequisitesComponent.RequisitesComponentBuilder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public app.products.requisites.RequisitesComponent.RequisitesComponentBuilder rxPermissions(com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
        return this;
    }

    @Override
    public app.products.requisites.RequisitesComponent build() {
        // Later setter calls on this builder do not change a component already built, because N1
        // keeps its own final references.
        return new N1(graph, rxPermissions, accountId);
    }

    static final class N1 implements app.products.requisites.RequisitesComponent {
        private final CoreGraph graph;
        private final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
        private final String accountId;

        N1(CoreGraph graph, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions, String accountId) {
            this.graph = graph;
            this.rxPermissions = rxPermissions;
            this.accountId = accountId;
        }

        @Override
        public void showRequisites(com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment target) {
            // An alias for inject, so both entry points produce the same wiring.
            inject(target);
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment target) {
            // Read inside out: a ClientInfoLoader over the client repository, then a
            // PrintPdfUseCase given an export remote, the cache directory path, the context and
            // the locale repository. Next come a BranchAccountExport given the context, a second
            // export remote and the locale repository, and an EmailChannelChecker. These, with the
            // system properties, form the RequisitesInteractor, and that interactor plus accountId
            // makes the presenter. The two ExpoRequisitesRemote objects are separate instances,
            // but both ask graph.single for the same holder key. Seven of the holder's twelve
            // sources are built with new inside its supplier.
            target.presenter = new presenter.RequisitesPresenter(new app.documents5.RequisitesInteractor(app.di.impl.AuthModule.systemProperties(graph), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.PrintPdfUseCase(new app.export.ExpoRequisitesRemote(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph))))), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph)), new app.documents3.BranchAccountExport(graph.context(), new app.export.ExpoRequisitesRemote(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)), new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph))), accountId);
            // Assigned after the presenter. The fragment gets the object set on the builder, or
            // null if none was set.
            target.rxPermissions = rxPermissions;
        }
    }
}
