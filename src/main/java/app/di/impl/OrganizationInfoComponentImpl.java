package app.di.impl;

/**
 * AppComponent.organizationInfoComponent(): the organization screen, built as Dagger would: its
 * presenter over the indicator repository (client info, indicator check and report by INN), the
 * indicator rights and the founders list (GET client/founders), and the session timer.
 */
public final class OrganizationInfoComponentImpl implements com.melrinia.mobile.presentation.feature.organization.OrganizationInfoComponent {
    private final CoreGraph graph;

    public OrganizationInfoComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity activity) {
        app.dataprovider.IndicatorDataSourcesHolder indicators = graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(
                graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(NetModule.bankApi(graph))),
                new app.remote.SettingsFetcher(NetModule.bankApi(graph)), new app.remote.EventFetcher(NetModule.bankApi(graph)),
                new app.remote.IndicatorReportSource(NetModule.bankApi(graph))));
        activity.presenter = new organizationinfo.OrganizationInfoPresenter(
                new app.documents5.IndicatorRepositoryImpl(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)), indicators),
                graph.single("app.documents3.IndicatorSettingsSource", () -> new app.documents3.IndicatorSettingsSource(indicators, AuthModule.systemProperties(graph))),
                () -> NetModule.bankApi(graph).getFounders());
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
