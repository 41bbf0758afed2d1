package app.di.impl;

/**
 * AppComponent.settingsSignComponent(): the signing settings screen, built as Dagger would: the
 * stored key password choice (one per graph) and the session timer.
 */
public final class SettingsSignComponentImpl implements di.SettingsSignComponent {
    private final CoreGraph graph;

    public SettingsSignComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity activity) {
        activity.storage = graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context()));
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
