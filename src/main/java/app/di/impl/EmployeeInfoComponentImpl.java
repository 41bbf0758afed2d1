/*
 * Fills EmployeeInfoActivity with an EmployeeInfoInteractor and the session timer. The interactor
 * wraps an EmployeeInfoProvider, which reads employees through EmployeeDataSources and checks
 * document rights through DocumentRightCheckUseCase and the session manager. EmployeeDataSources
 * is a set of remote sources, each over NetModule.bankApi. The interactor also gets bankApi
 * directly and a SalaryProjects instance.
 */
package app.di.impl;

/**
 * AppComponent.employeeInfoComponent(): com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoComponent, built as Dagger would (generated from the component interface).
 */
public final class EmployeeInfoComponentImpl implements com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoComponent {
    /**
     * Read only inside inject; the component holds no other state.
     */
    private final CoreGraph graph;

    public EmployeeInfoComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity target) {
        // EmployeeInfoProvider, EmployeeDataSources and most remote sources are fetched by key
        // through graph.single. CouponHandler, SalaryCompletableUseCase and ItemIdLookup are made
        // with new inside the EmployeeDataSources supplier. The
        // "app.dataprovider.EmployeeDataSources" key and its construction also appear in
        // EmployeeSalaryEditComponentImpl.salaryService, so a change to its argument list must be
        // made at both sites. SalaryProjects is made through its no-argument constructor.
        target.interactor = new interactor.EmployeeInfoInteractor(graph.single("app.documents5.EmployeeInfoProvider", () -> new app.documents5.EmployeeInfoProvider(graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.NetModule.sessionManager(graph))), app.di.impl.NetModule.bankApi(graph), graph.single("app.salary.mvp.SalaryProjects", app.salary.mvp.SalaryProjects::new));
        // Taken from SessionModule on each inject call, not captured when the component is built.
        target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
    }
}
