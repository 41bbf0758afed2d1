/*
 * A two-stage factory for the PIN entry screen. create() fixes an error message, the returned N1
 * can take deep link parameters, and build() yields an N2 that injects a PinEnterActivity. The
 * activity gets the session inactivity timer and a PinPresenter over AuthModule's PIN interactor.
 */
package app.di.impl;

/**
 * AppComponent.authComponentProvider(): AuthComponentProvider, built as Dagger would (generated from the component interface).
 */
public final class AuthComponentProviderImpl implements auth.AuthComponentProvider {
    private final CoreGraph graph;

    public AuthComponentProviderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public auth.AuthComponentProvider.PresenterFactory create(String errorMessage) {
        return new N1(graph, errorMessage);
    }

    static final class N1 implements auth.AuthComponentProvider.PresenterFactory {
        private final CoreGraph graph;
        private final String errorMessage;
        /**
         * Not final. It stays null unless withDeepLink runs before build(), and in that case N2
         * passes null to PinPresenter.
         */
        private db.DeepLinkParams deepLinkParams;

        N1(CoreGraph graph, String errorMessage) {
            this.graph = graph;
            this.errorMessage = errorMessage;
        }

        @Override
        public auth.AuthComponentProvider.PresenterFactory withDeepLink(db.DeepLinkParams deepLinkParams) {
            this.deepLinkParams = deepLinkParams;
            return this;
        }

        @Override
        public auth.AuthComponentProvider.Component build() {
            // Captures the deep link set so far, so a later withDeepLink on the same N1 affects
            // only components built after it.
            return new N2(graph, errorMessage, deepLinkParams);
        }
    }

    static final class N2 implements auth.AuthComponentProvider.Component {
        private final CoreGraph graph;
        private final String errorMessage;
        private final db.DeepLinkParams deepLinkParams;

        N2(CoreGraph graph, String errorMessage, db.DeepLinkParams deepLinkParams) {
            this.graph = graph;
            this.errorMessage = errorMessage;
            this.deepLinkParams = deepLinkParams;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
            target.presenter = new auth.pin.PinPresenter(app.di.impl.AuthModule.pinInteractor(graph), errorMessage, deepLinkParams);
        }
    }
}
