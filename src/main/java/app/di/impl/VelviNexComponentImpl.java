/*
 * Wires the tax settings screen. velviNexDataSource assembles the screen's data source, under a
 * single key, from the tax calendar repository, the thesaurus, the indicator and employee holders,
 * client info, treasury accounts, indicator settings and a rights check. indicatorDataSources and
 * employeeDataSources build those holders from remote sources backed by bankApi. inject gives the
 * activity a presenter over an interactor on that data source, four view processors and the
 * session timer. The requisites and thesaurus components also reach these package-level methods.
 */
package app.di.impl;

/**
 * AppComponent.getVelviNexComponent(): VelviNexComponent, built as Dagger would. The tax settings
 * screen (VelviNexActivity) gets its presenter over VelviNexInteractor and the tax settings data
 * source (app.documents5.VelviNexPresenter: tax settings and offices through the tax graph, the
 * thesaurus, the indicator, employees, client info, treasury accounts, indicator rights, document
 * rights), and the four choice processors.
 */
public final class VelviNexComponentImpl implements com.melrinia.mobile.presentation.feature.tax.settings.VelviNexComponent {
    private final CoreGraph graph;

    public VelviNexComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /** The tax settings data source (one per graph). */
    static app.documents5.VelviNexPresenter velviNexDataSource(CoreGraph graph) {
        // TaxModule.calendarRepository is passed as both the first and the fourth argument, so
        // both roles get the TaxDeps object. The treasury deps and the indicator settings source
        // have their own single keys. The rights check is built new whenever the supplier runs.
        // The indicator settings source reads the same holder that is passed as the third
        // argument.
        return graph.single("app.documents5.VelviNexPresenter", () -> new app.documents5.VelviNexPresenter(
                TaxModule.calendarRepository(graph),
                ContractorModule.thesaurusDeps(graph),
                indicatorDataSources(graph),
                TaxModule.calendarRepository(graph),
                employeeDataSources(graph),
                new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)),
                graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))),
                graph.single("app.documents3.IndicatorSettingsSource", () -> new app.documents3.IndicatorSettingsSource(indicatorDataSources(graph), AuthModule.systemProperties(graph))),
                new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph)))));
    }

    static app.dataprovider.IndicatorDataSourcesHolder indicatorDataSources(CoreGraph graph) {
        // Of the four indicator sources, only RemoteProfileSource has its own key. The settings,
        // event and report fetchers are built new whenever this supplier runs.
        return graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(NetModule.bankApi(graph))), new app.remote.SettingsFetcher(NetModule.bankApi(graph)), new app.remote.EventFetcher(NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(NetModule.bankApi(graph))));
    }

    static app.dataprovider.EmployeeDataSources employeeDataSources(CoreGraph graph) {
        // Twelve sources, in constructor order. Nine have their own single keys. CouponHandler,
        // SalaryCompletableUseCase and ItemIdLookup are built new whenever the holder's supplier
        // runs.
        return graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph)))));
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity target) {
        // The interactor and presenter are new on each inject, but both read the data source from
        // velviNexDataSource. The client info use case gets a loader of its own.
        target.presenter = new velvinex.VelviNexPresenter(new app.service.VelviNexInteractor(velviNexDataSource(graph)), graph.context(),
                new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph))));
        // Three of the processors take the graph's context; TaxSystemViewProcessor takes none.
        target.staffAvailabilityViewProcessor = new app.processors.StaffAvailabilityViewProcessor(graph.context());
        target.taxSystemViewProcessor = new app.processors.TaxSystemViewProcessor();
        target.taxObjectViewProcessor = new app.processors.TaxObjectViewProcessor(graph.context());
        target.taxPeriodViewProcessor = new app.processors.TaxPeriodViewProcessor(graph.context());
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
