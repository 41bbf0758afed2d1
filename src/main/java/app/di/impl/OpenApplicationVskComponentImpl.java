package app.di.impl;

import app.usecase.UpdateVskTokenUseCase;
import app.vsk.OpenApplicationVskInjector;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity;

/**
 * AppComponent.vskComponent() / getOpenApplicationVskInjector(): injects the screen a VSK
 * notification opens the app with, as Dagger would: the environment check, the VSK push token
 * update, the session manager and the unauthorised repository (environment info).
 */
public final class OpenApplicationVskComponentImpl implements OpenApplicationVskInjector {
    private final CoreGraph graph;

    public OpenApplicationVskComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(OpenApplicationVskActivity activity) {
        activity.analyzeEnvironmentUseCase = SecurityModule.signingKeyCheck(graph);
        activity.updateVskTokenUseCase = new UpdateVskTokenUseCase(graph.context());
        activity.sessionManager = NetModule.sessionManager(graph);
        activity.unAuthLiteRepository = EnvModule.clientInfoDeps(graph);
    }
}
