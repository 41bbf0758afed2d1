/*
 * Fills the PIN confirm activity's session inactivity timer and its PinPresenter, which works
 * through AuthModule's PIN interactor. The component keeps only the graph, so each inject call
 * goes to the modules again.
 */
package app.di.impl;

/**
 * AppComponent.pinConfirmComponent(): PinConfirmComponent, built as Dagger would (generated from the component interface).
 */
public final class PinConfirmComponentImpl implements com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmComponent {
    private final CoreGraph graph;

    public PinConfirmComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        target.presenter = new app.ui.pin.PinPresenter(app.di.impl.AuthModule.pinInteractor(graph));
    }
}
