/*
 * Collects the investment info screen's inputs through chained setters and, on build, turns them
 * into an immutable component that injects a fragment. The builder keeps the values in mutable
 * fields until build copies them into N1's final fields. On every call, inject builds the
 * presenter's whole object tree from the shared graph and hands the fragment the same permission
 * requester the caller supplied. Setters may come in any order and may be repeated, with the last
 * value winning. They must come before build, because later changes do not reach a component that
 * is already built.
 */
package app.di.impl;

/**
 * AppComponent.infoComponentBuilder(): InvestmentInfoComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class InfoComponentBuilderImpl implements presentation.investment.info.InvestmentInfoComponent.Builder {
    private final CoreGraph graph;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
    private String accountId;
    /**
     * Stays 0 when investmentId is never called. Build checks none of these fields, so unset
     * strings and the permission requester reach the component as null.
     */
    private long investmentId;
    private String investmentAlias;

    public InfoComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public presentation.investment.info.InvestmentInfoComponent.Builder permissionRequester(com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
        this.permissionRequester = permissionRequester;
        return this;
    }

    @Override
    public presentation.investment.info.InvestmentInfoComponent.Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public presentation.investment.info.InvestmentInfoComponent.Builder investmentId(long investmentId) {
        this.investmentId = investmentId;
        return this;
    }

    @Override
    public presentation.investment.info.InvestmentInfoComponent.Builder investmentAlias(String investmentAlias) {
        this.investmentAlias = investmentAlias;
        return this;
    }

    /**
     * Each call returns a new N1 snapshot, so one builder can produce several components. For
     * example, build, then investmentId(7), then build again gives two components, each holding
     * its own id.
     */
    @Override
    public presentation.investment.info.InvestmentInfoComponent build() {
        return new N1(graph, permissionRequester, accountId, investmentId, investmentAlias);
    }

    static final class N1 implements presentation.investment.info.InvestmentInfoComponent {
        private final CoreGraph graph;
        private final com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
        private final String accountId;
        private final long investmentId;
        private final String investmentAlias;

        N1(CoreGraph graph, com.tbruyelle.rxpermissions2.RxPermissions permissionRequester, String accountId, long investmentId, String investmentAlias) {
            this.graph = graph;
            this.permissionRequester = permissionRequester;
            this.accountId = accountId;
            this.investmentId = investmentId;
            this.investmentAlias = investmentAlias;
        }

        @Override
        public void inject(presentation.investment.info.InvestmentInfoFragment target) {
            // Builds the presenter from investmentId, accountId and investmentAlias, in that order
            // rather than the builder's. Its interactor combines a channel checker over system
            // properties and document rights, the investment data sources holder, a client info
            // loader, two print use cases and ResourceStrings. Both print use cases ask
            // graph.single for ExportDataSourcesHolder under the same key, and every remote source
            // inside takes NetModule.bankApi(graph). Objects created with plain new outside any
            // supplier, such as InvestmentPrintRemote or ResourceStrings, are fresh on each inject
            // call.
            target.presenter = new investments.details.info.InvestmentInfoPresenter(new app.documents5.InvestmentInteractor(new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph)), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetFileForPrintInvestmentUseCase(graph.context(), new app.export.InvestmentPrintRemote(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)), new app.documents3.PrintInvestmentUseCase(graph.context(), new app.export.InvestmentPrintRemote(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)), new app.platform.ResourceStrings(graph.context())), investmentId, accountId, investmentAlias);
            // Hands the fragment the exact RxPermissions instance passed to the builder, or null
            // if permissionRequester was never called.
            target.rxPermissions = permissionRequester;
        }
    }
}
