/*
 * Injects a BankContactActivity with the session inactivity timer and a BankContactPresenter. The
 * presenter wraps an EnvironmentInfoGateway that graph.single keeps under its class name and
 * builds over EnvModule's client info dependencies.
 */
package app.di.impl;

/**
 * AppComponent.bankContactComponent(): BankContactComponent, built as Dagger would (generated from the component interface).
 */
public final class BankContactComponentImpl implements com.melrinia.mobile.presentation.feature.bank_contact.BankContactComponent {
    private final CoreGraph graph;

    public BankContactComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        target.presenter = new presenter.BankContactPresenter(graph.single("app.documents5.EnvironmentInfoGateway", () -> new app.documents5.EnvironmentInfoGateway(app.di.impl.EnvModule.clientInfoDeps(graph))));
    }
}
