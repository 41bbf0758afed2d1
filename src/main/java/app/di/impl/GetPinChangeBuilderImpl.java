/*
 * Builder that takes the account token for a PIN reset and builds a component that injects
 * PinResetActivity with the session timer and a PinChangePresenter over the graph's PIN
 * interactor.
 */
package app.di.impl;

/**
 * AppComponent.getPinChangeBuilder(): PinResetComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class GetPinChangeBuilderImpl implements com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetComponent.Builder {
    private final CoreGraph graph;
    /**
     * Stays null unless setAccountToken is called; build() forwards it unchecked.
     */
    private String accountToken;

    public GetPinChangeBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetComponent.Builder setAccountToken(String accountToken) {
        this.accountToken = accountToken;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetComponent build() {
        // Passes the token held at this moment; N1 keeps it final, so later setter calls change
        // only components built afterwards.
        return new N1(graph, accountToken);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetComponent {
        private final CoreGraph graph;
        private final String accountToken;

        N1(CoreGraph graph, String accountToken) {
            this.graph = graph;
            this.accountToken = accountToken;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
            // A new presenter on each inject, using AuthModule's pinInteractor for this graph and
            // the token fixed when this N1 was built.
            target.presenter = new app.pin2.PinChangePresenter(app.di.impl.AuthModule.pinInteractor(graph), accountToken);
        }
    }
}
