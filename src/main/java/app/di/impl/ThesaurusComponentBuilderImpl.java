/*
 * Builds the full-screen thesaurus component. The builder takes one ThesaurusViewState, through
 * setDependencies or its alias viewState, and build passes it with the graph to N1. N1's show and
 * inject do the same wiring: a ThesaurusPresenter over a search use case on the thesaurus data
 * sources, the view state, and the service from listingService. Both setters return this builder,
 * so they can be chained before build.
 */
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
        // build does not check the view state, so if no setter ran, the presenter receives null.
        return new N1(graph, dependencies);
    }

    @Override
    public thesaurus.screen.ThesaurusScreen.ThesaurusScreenBuilder viewState(viewstates.ThesaurusViewState viewState) {
        // The same value as setDependencies, under the name the screen sets it by.
        return setDependencies(viewState);
    }

    /** The listing service (app.documents5.DirectoryRepository) the payer statuses are listed through. */
    static app.service.ListingService listingService(CoreGraph graph) {
        // thesaurus is passed three times, to the repository and to both use cases. clientInfo is
        // passed twice, to the repository and to the mailbox use case.
        app.dataprovider.ThesaurusDeps thesaurus = ContractorModule.thesaurusDeps(graph);
        app.documents3.ClientInfoLoader clientInfo = new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph));
        app.dataprovider.EmployeeDataSources employees = VelviNexComponentImpl.employeeDataSources(graph);
        // A new DirectoryRepository and new use cases are built on every call. Only the thesaurus,
        // the client repository and the employee sources come through accessors in other classes.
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
            // The ThesaurusDeps is requested under the key app.dataprovider.ThesaurusDeps, and
            // five of its six sources under keys of their own. Four of those five are made by
            // NetModule.apiModule's create methods over bankApi. ServiceRequestSourceD is built
            // new whenever that supplier runs. The mapper, the search use case and the presenter
            // are new on each call.
            target.presenter = new mvp.ThesaurusPresenter(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper()), dependencies, listingService(graph));
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity target) {
            // Identical to show, so both entry points leave the activity with an equivalent
            // presenter. A change to one needs the same change in the other.
            target.presenter = new mvp.ThesaurusPresenter(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper()), dependencies, listingService(graph));
        }
    }
}
