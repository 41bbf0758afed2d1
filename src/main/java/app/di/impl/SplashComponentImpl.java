/*
 * Injects the splash activity with an UpdatePresenter and the shared session timer. The deep-link
 * parameters set on BuilderImpl are fixed into the component at build().
 */
package app.di.impl;

import app.platform.InstallerInfo;
import app.update.UpdatePresenter;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import db.DeepLinkParams;

import injection.SplashComponent;

/** The splash screen's subcomponent: its presenter runs the update and environment checks. */
public final class SplashComponentImpl implements SplashComponent {
    private final CoreGraph graph;
    private final DeepLinkParams deepLinkParams;

    /**
     * Package-private, so code outside this package gets the component through BuilderImpl.
     */
    SplashComponentImpl(CoreGraph graph, DeepLinkParams deepLinkParams) {
        this.graph = graph;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void inject(SplashActivity activity) {
        // The export and locale repositories come from their modules, while InstallerInfo is new
        // per injection. deepLinkParams is null if the builder never set it.
        activity.presenter = new UpdatePresenter(SecurityModule.exportRepository(graph), NetModule.localeRepository(graph),
                deepLinkParams, graph.context(), new InstallerInfo(graph.context()));
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }

    public static final class BuilderImpl implements SplashComponent.Builder {
        private final CoreGraph graph;
        private DeepLinkParams deepLinkParams;

        public BuilderImpl(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public SplashComponent.Builder deepLinkParams(DeepLinkParams deepLinkParams) {
            this.deepLinkParams = deepLinkParams;
            return this;
        }

        @Override
        public SplashComponent build() {
            // deepLinkParams is read now, so later setter calls do not reach this component.
            return new SplashComponentImpl(graph, deepLinkParams);
        }
    }
}
