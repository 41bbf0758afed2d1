package app.di.impl;

/**
 * AppComponent.thesaurusComponentBuilder() and getThesaurusScreenBuilder(): ThesaurusScreen.ThesaurusScreenBuilder, built as Dagger would (generated from the component interface).
 */
public final class ThesaurusComponentBuilderImpl implements thesaurus.screen.ThesaurusScreenComponent.ThesaurusScreenBuilder {
    private final CoreGraph graph;
    private viewstates.ThesaurusViewState dependencies;

    public ThesaurusComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public thesaurus.screen.ThesaurusScreen.ThesaurusScreenBuilder setDependencies(viewstates.ThesaurusViewState dependencies) {
        this.dependencies = dependencies;
        return this;
    }

    @Override
    public thesaurus.screen.ThesaurusScreen build() {
        return new N1(graph, dependencies);
    }

    @Override
    public thesaurus.screen.ThesaurusScreen.ThesaurusScreenBuilder viewState(viewstates.ThesaurusViewState viewState) {
        // The same value as setDependencies, under the name the screen sets it by.
        return setDependencies(viewState);
    }

    /** The listing service (app.documents5.DirectoryRepository) the payer statuses are listed through. */
    static app.service.ListingService listingService(CoreGraph graph) {
        app.dataprovider.ThesaurusDeps thesaurus = graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))));
        app.documents3.ClientInfoLoader clientInfo = new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph));
        app.dataprovider.EmployeeDataSources employees = graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph)))));
        return new app.documents5.DirectoryRepository(clientInfo, thesaurus, employees, new app.documents3.ChargeCreatorStatusesUseCase(thesaurus), new app.documents3.GetEmployeeMailboxesUseCase(thesaurus, clientInfo));
    }

    static final class N1 implements thesaurus.screen.ThesaurusScreen {
        private final CoreGraph graph;
        private final viewstates.ThesaurusViewState dependencies;

        N1(CoreGraph graph, viewstates.ThesaurusViewState dependencies) {
            this.graph = graph;
            this.dependencies = dependencies;
        }

        @Override
        public void show(com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity target) {
            target.presenter = new mvp.ThesaurusPresenter(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper()), dependencies, listingService(graph));
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity target) {
            target.presenter = new mvp.ThesaurusPresenter(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper()), dependencies, listingService(graph));
        }
    }
}
