/*
 * Builds the one-time code screen's component. BuilderImpl collects the screen parameter and the
 * deep link parameters, and build() hands them with the graph to this class. inject then fills the
 * activity's session inactivity timer and its OtpPresenter. The presenter gets AuthModule's auth
 * interactor and auth use case, strings read through the graph's context, and the two builder
 * values. build() checks neither value, so one that was never set reaches the presenter as null.
 */
package app.di.impl;

import app.platform.ResourceStrings;

import auth.otp.OtpPresenter;

import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;

import db.DeepLinkParams;

import otpcomponent.OtpComponent;
import otpmodel.OtpScreenParam;

/** The one-time code screen's subcomponent. */
public final class OtpComponentImpl implements OtpComponent {
    private final CoreGraph graph;
    private final OtpScreenParam screenParam;
    private final DeepLinkParams deepLinkParams;

    /**
     * Package-private, so components are made through BuilderImpl.build() only.
     */
    OtpComponentImpl(CoreGraph graph, OtpScreenParam screenParam, DeepLinkParams deepLinkParams) {
        this.graph = graph;
        this.screenParam = screenParam;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void inject(OtpActivity activity) {
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        activity.presenter = new OtpPresenter(AuthModule.authInteractor(graph), new ResourceStrings(graph.context()),
                AuthModule.authUseCase(graph), screenParam, deepLinkParams);
    }

    /**
     * The setters return this so calls can be chained, and a later call replaces an earlier value.
     */
    public static final class BuilderImpl implements OtpComponent.Builder {
        private final CoreGraph graph;
        private OtpScreenParam screenParam;
        private DeepLinkParams deepLinkParams;

        public BuilderImpl(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public OtpComponent.Builder screenParam(OtpScreenParam screenParam) {
            this.screenParam = screenParam;
            return this;
        }

        @Override
        public OtpComponent.Builder deepLinkParams(DeepLinkParams deepLinkParams) {
            this.deepLinkParams = deepLinkParams;
            return this;
        }

        @Override
        public OtpComponent build() {
            return new OtpComponentImpl(graph, screenParam, deepLinkParams);
        }
    }
}
