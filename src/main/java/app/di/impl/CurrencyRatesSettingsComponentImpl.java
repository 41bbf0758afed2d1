/*
 * Injects the currency rates settings activity with a RatesSettingsPresenter, built over a
 * CurrencyRatesInteractor and a ClientInfoLoader, and with the graph's session inactivity timer.
 */
package app.di.impl;

/**
 * AppComponent.currencyRatesSettingsComponent(): CurrencyRatesSettingsComponent, built as Dagger would (generated from the component interface).
 */
public final class CurrencyRatesSettingsComponentImpl implements com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsComponent {
    private final CoreGraph graph;

    public CurrencyRatesSettingsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity target) {
        // CurrencyRatesDataSources is requested by key, and its three API bindings are each
        // requested by their own keys and created by ApiModule over NetModule.bankApi. A new
        // interactor and ClientInfoLoader are made on each inject.
        target.presenter = new presenter.RatesSettingsPresenter(new app.documents5.CurrencyRatesInteractor(graph.single("app.dataprovider.CurrencyRatesDataSources", () -> new app.dataprovider.CurrencyRatesDataSources(graph.single("api.bindings.BankCurrencyRatesDataSource", () -> NetModule.apiModule(graph).createGiftApi(NetModule.bankApi(graph))), graph.single("api.bindings.CurrencyRatesSettingsDataSource", () -> NetModule.apiModule(graph).createProfileApi(NetModule.bankApi(graph))), graph.single("api.bindings.ActionHandlerC", () -> NetModule.apiModule(graph).createStorageApi(NetModule.bankApi(graph)))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)));
        target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
    }
}
