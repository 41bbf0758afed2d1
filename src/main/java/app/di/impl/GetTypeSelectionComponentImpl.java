/*
 * Fills a help screen's two fields on each inject call. The session inactivity timer comes from
 * SessionModule over the graph, and the presenter is a new TypeSelectionPresenter around a
 * NoOpChannelHandler.
 */
package app.di.impl;

/**
 * AppComponent.getTypeSelectionComponent(): TypeSelectionComponent, built as Dagger would (generated from the component interface).
 */
public final class GetTypeSelectionComponentImpl implements com.melrinia.mobile.presentation.feature.help.TypeSelectionComponent {
    private final CoreGraph graph;

    public GetTypeSelectionComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.help.HelpActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        target.presenter = new app.typeselect.TypeSelectionPresenter(new app.documents5.NoOpChannelHandler());
    }
}
