/*
 * Injects CurrencyRatesListActivity with the session inactivity timer and a
 * ContractorListPresenter over the currency rates repository.
 */
package app.di.impl;

/**
 * AppComponent.getListComponent(): CurrencyRatesListComponent, built as Dagger would (generated from the component interface).
 */
public final class GetListComponentImpl implements com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListComponent {
    private final CoreGraph graph;

    public GetListComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        // The repository, its CurrencyRatesDataSources (three api-module sources) and
        // DateTimeDataSources are looked up by key through graph.single. The ClientInfoLoader is
        // new on each run of the repository factory. The DateTimeDataSources factory is written
        // the same way in GetSessionEditorImpl, so whichever runs first under that key yields the
        // same wiring. Only the presenter is new on every inject.
        target.presenter = new app.contractor.mvp.ContractorListPresenter(graph.single("app.documents5.CurrencyRatesRepositoryImpl", () -> new app.documents5.CurrencyRatesRepositoryImpl(graph.single("app.dataprovider.CurrencyRatesDataSources", () -> new app.dataprovider.CurrencyRatesDataSources(graph.single("api.bindings.BankCurrencyRatesDataSource", () -> NetModule.apiModule(graph).createGiftApi(NetModule.bankApi(graph))), graph.single("api.bindings.CurrencyRatesSettingsDataSource", () -> NetModule.apiModule(graph).createProfileApi(NetModule.bankApi(graph))), graph.single("api.bindings.ActionHandlerC", () -> NetModule.apiModule(graph).createStorageApi(NetModule.bankApi(graph))))), graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)))));
    }
}
