/*
 * Injects SetFingerprintActivity with the graph's session inactivity timer and a new
 * FingerprintEncryptionPresenter; no builder step comes between component and activity.
 */
package app.di.impl;

/**
 * AppComponent.getFingerprintComponent(): SetFingerprintComponent, built as Dagger would (generated from the component interface).
 */
public final class GetFingerprintComponentImpl implements com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintComponent {
    private final CoreGraph graph;

    public GetFingerprintComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        // Only FingerprintController goes through graph.single; the presenter and SettingsValues
        // are new on each inject. PIN storage and fingerprint IV storage reach the presenter, the
        // clear-data use case and the authenticator through the same StorageModule calls.
        target.presenter = new fingerprint.FingerprintEncryptionPresenter(app.di.impl.StorageModule.pinStorage(graph), new settings.SettingsValues(graph.context()), graph.single("app.documents5.FingerprintController", () -> new app.documents5.FingerprintController(new app.documents3.ClearFingerprintDataUseCase(app.di.impl.StorageModule.pinStorage(graph), app.di.impl.StorageModule.fingerprintIvStorage(graph), new preferences.Settings(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))));
    }
}
