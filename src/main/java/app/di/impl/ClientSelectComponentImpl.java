/*
 * BuilderImpl collects the account token, internal id, password and deep link parameters, and
 * build() passes them to the package-private constructor. inject gives a ClientSelectActivity a
 * presenter built from ClientSelectModule's report service, AuthModule's auth interactor, the
 * context and those four values. It also sets the session manager and the inactivity timer. No
 * value is checked, and unset ones are null.
 */
package app.di.impl;

import clientselect.ClientSelectPresenter;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;

import deeplink.DeepLinkParam;

import injection.ClientSelectComponent;

/**
 * The client choice screen's subcomponent: its presenter lists the clients with the account token
 * and signs in for the chosen one (AuthModule's ReportService and auth interactor).
 */
public final class ClientSelectComponentImpl implements ClientSelectComponent {
    private final CoreGraph graph;
    private final String accountToken;
    private final String internalId;
    private final String password;
    private final DeepLinkParam deepLinkParams;

    /**
     * Package-private, so code outside app.di.impl obtains this component through BuilderImpl.
     */
    ClientSelectComponentImpl(CoreGraph graph, String accountToken, String internalId, String password, DeepLinkParam deepLinkParams) {
        this.graph = graph;
        this.accountToken = accountToken;
        this.internalId = internalId;
        this.password = password;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void inject(ClientSelectActivity activity) {
        // Builds a new presenter on each inject. The report service, auth interactor, session
        // manager and timer come from their modules' factories on every call.
        activity.presenter = new ClientSelectPresenter(ClientSelectModule.reportService(graph), AuthModule.authInteractor(graph),
                graph.context(), accountToken, internalId, password, deepLinkParams);
        activity.sessionManager = NetModule.sessionManager(graph);
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }

    /**
     * Public and static, so it is created from just a CoreGraph and needs no outer instance.
     */
    public static final class BuilderImpl implements ClientSelectComponent.Builder {
        private final CoreGraph graph;
        private String accountToken;
        private String internalId;
        private String password;
        private DeepLinkParam deepLinkParams;

        public BuilderImpl(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public ClientSelectComponent.Builder accountToken(String accountToken) {
            this.accountToken = accountToken;
            return this;
        }

        @Override
        public ClientSelectComponent.Builder internalId(String internalId) {
            this.internalId = internalId;
            return this;
        }

        @Override
        public ClientSelectComponent.Builder password(String password) {
            this.password = password;
            return this;
        }

        @Override
        public ClientSelectComponent.Builder deepLinkParams(DeepLinkParam deepLinkParams) {
            this.deepLinkParams = deepLinkParams;
            return this;
        }

        @Override
        public ClientSelectComponent build() {
            return new ClientSelectComponentImpl(graph, accountToken, internalId, password, deepLinkParams);
        }
    }
}
