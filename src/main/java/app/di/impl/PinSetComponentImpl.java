/*
 * Component for the PIN setting screen. BuilderImpl collects values through setNavigator, which
 * takes the screen parameter, and setStorage, which takes the deep link parameters, and build
 * passes both with the graph to the component. inject sets the session inactivity timer first. It
 * then sets a PinSetPresenter over the auth interactor, the two values, NetModule's device
 * credentials storage and the graph's context. build checks nothing, so an unset value reaches the
 * presenter as null.
 */
package app.di.impl;

import app.auth.pinset.PinSetComponent;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import db.DeepLinkParams;

import pinset.PinSetPresenter;
import pinset.PinSetScreenParam;

/** The PIN setting screen's subcomponent (both AppComponent getters build it). */
public final class PinSetComponentImpl implements PinSetComponent {
    private final CoreGraph graph;
    private final PinSetScreenParam screenParam;
    private final DeepLinkParams deepLinkParams;

    /**
     * Package-private, so this is reached through BuilderImpl.build() only.
     */
    PinSetComponentImpl(CoreGraph graph, PinSetScreenParam screenParam, DeepLinkParams deepLinkParams) {
        this.graph = graph;
        this.screenParam = screenParam;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void inject(PinSetActivity activity) {
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        activity.presenter = new PinSetPresenter(AuthModule.authInteractor(graph), screenParam, deepLinkParams,
                NetModule.deviceCredentialsStorage(graph), graph.context());
    }

    public static final class BuilderImpl implements PinSetComponent.PinSetComponentBuilder {
        private final CoreGraph graph;
        private PinSetScreenParam screenParam;
        private DeepLinkParams deepLinkParams;

        public BuilderImpl(CoreGraph graph) {
            this.graph = graph;
        }

        /** The screen's parameter: the login and the device binding (bind id and token). */
        @Override
        public PinSetComponent.Builder setNavigator(PinSetScreenParam navigator) {
            this.screenParam = navigator;
            return this;
        }

        /** The deep link to follow after signing in. */
        @Override
        public PinSetComponent.Builder setStorage(DeepLinkParams storage) {
            this.deepLinkParams = storage;
            return this;
        }

        @Override
        public PinSetComponent build() {
            // The builder's values are copied into final fields, so reusing the builder after
            // build leaves this component unchanged.
            return new PinSetComponentImpl(graph, screenParam, deepLinkParams);
        }
    }
}
