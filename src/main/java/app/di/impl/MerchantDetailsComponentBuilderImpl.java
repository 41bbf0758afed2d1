/*
 * Builds the component for the SBP QR details screen. The builder stores an SbpQrCodeItemModel,
 * and build() wraps it with the graph in N1. On injection, N1 assembles one presenter from a
 * QrCodeInteractor, a FindSbpBankUseCase and the model itself. The interactor combines thesaurus
 * sources, the SBP QR export use case, the context, the locale repository and a document right
 * check. Most leaves are looked up through graph.single under type-name keys and are constructed
 * from NetModule.bankApi and ApiModule.
 */
package app.di.impl;

/**
 * AppComponent.merchantDetailsComponentBuilder(): MerchantDetailsComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class MerchantDetailsComponentBuilderImpl implements com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.MerchantDetailsComponent.Builder {
    private final CoreGraph graph;
    /**
     * build() does not check this field: if model() was never called, N1 receives null and passes
     * it to the presenter unchanged.
     */
    private sbp.qr.model.SbpQrCodeItemModel model;

    public MerchantDetailsComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.MerchantDetailsComponent.Builder model(sbp.qr.model.SbpQrCodeItemModel model) {
        this.model = model;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.MerchantDetailsComponent build() {
        // Each build() creates a new N1 over the model stored at that moment; later model() calls
        // do not affect components already built.
        return new N1(graph, model);
    }

    /**
     * Holds only the graph and the model; every other dependency is resolved inside inject.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.MerchantDetailsComponent {
        private final CoreGraph graph;
        private final sbp.qr.model.SbpQrCodeItemModel model;

        N1(CoreGraph graph, sbp.qr.model.SbpQrCodeItemModel model) {
            this.graph = graph;
            this.model = model;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpCustomerViewFragment target) {
            // The ThesaurusDeps supplier is written out twice, for the interactor and for
            // FindSbpBankUseCase, and both use the key "app.dataprovider.ThesaurusDeps", which
            // NavigationBuilderImpl.appStartupRepository also uses. Unkeyed sources such as
            // ServiceRequestSourceD, CreditInfoExportSource, NamedDownloadRepo and SingleBodyRepo
            // are constructed anew whenever their enclosing supplier runs. NetModule.bankApi is
            // not keyed, so createNetworkClient runs once for each source that calls it.
            target.presenter = new Cm.MerchantDetailsPresenter(new app.documents5.QrCodeInteractor(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.SbpQrExportUseCase(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph)))), graph.context(), app.di.impl.NetModule.localeRepository(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), new app.documents3.FindSbpBankUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), model);
        }
    }
}
