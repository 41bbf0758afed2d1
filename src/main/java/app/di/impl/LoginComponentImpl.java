/*
 * Wires the login activity. BuilderImpl collects the deep link parameters, and build passes them
 * with the graph to a new LoginComponentImpl. Inject then gives the activity a session timer and a
 * LoginPresenter built from auth, environment, locale and string dependencies plus those
 * parameters.
 */
package app.di.impl;

import app.platform.ResourceStrings;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import db.DeepLinkParams;

import injection.LoginSubcomponent;

import mvp.LoginPresenter;

/** The login screen's subcomponent. */
public final class LoginComponentImpl implements LoginSubcomponent {
    private final CoreGraph graph;
    private final DeepLinkParams deepLinkParams;

    /**
     * Package-private, so code outside this package obtains instances through BuilderImpl.build.
     */
    LoginComponentImpl(CoreGraph graph, DeepLinkParams deepLinkParams) {
        this.graph = graph;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void inject(LoginActivity activity) {
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        // A new presenter and a new ResourceStrings are created on each inject call, and the deep
        // link parameters fixed at build time are passed last.
        activity.presenter = new LoginPresenter(AuthModule.authInteractor(graph), EnvModule.environmentInfoRepository(graph),
                NetModule.localeRepository(graph), new ResourceStrings(graph.context()), deepLinkParams);
    }

    public static final class BuilderImpl implements LoginSubcomponent.Builder {
        private final CoreGraph graph;
        private DeepLinkParams deepLinkParams;

        public BuilderImpl(CoreGraph graph) {
            this.graph = graph;
        }

        /** The screen's permission requester; nothing the login presenter builds takes it. */
        @Override
        public LoginSubcomponent.Builder permissionRequester(RxPermissions permissionRequester) {
            return this;
        }

        @Override
        public LoginSubcomponent.Builder deepLinkParams(DeepLinkParams deepLinkParams) {
            this.deepLinkParams = deepLinkParams;
            return this;
        }

        @Override
        public LoginSubcomponent build() {
            // deepLinkParams stays null if it was never set, because build does not check it, and
            // each call makes a new component.
            return new LoginComponentImpl(graph, deepLinkParams);
        }
    }
}
