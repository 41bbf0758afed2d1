/*
 * Injects the activity opened from a standard notification with a session inactivity timer and a
 * session manager. Both come from module accessors that receive the shared graph, and no presenter
 * is built.
 */
package app.di.impl;

/**
 * AppComponent.openApplicationComponent(): OpenApplicationComponent, built as Dagger would (generated from the component interface).
 */
public final class OpenApplicationComponentImpl implements com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationComponent {
    private final CoreGraph graph;

    public OpenApplicationComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity target) {
        target.sessionInactivityTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        target.sessionManager = app.di.impl.NetModule.sessionManager(graph);
    }
}
