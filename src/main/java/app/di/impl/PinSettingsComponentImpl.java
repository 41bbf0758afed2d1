/*
 * Fills the PIN settings fragment with two values. One is a fingerprint clearing use case over
 * StorageModule's PIN storage, its fingerprint IV storage and preference settings read through the
 * graph's context. The other is settings values read from that same context.
 */
package app.di.impl;

/**
 * AppComponent.pinSettingsComponent(): app.events.Listener, built as Dagger would (generated from the component interface).
 */
public final class PinSettingsComponentImpl implements app.events.Listener {
    private final CoreGraph graph;

    public PinSettingsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * accept forwards to inject, so the listener entry point and the component entry point set the
     * same two fields.
     */
    @Override
    public void accept(app.settings.pin.PinSettingsFragment target) {
        inject(target);
    }

    @Override
    public void inject(app.settings.pin.PinSettingsFragment target) {
        target.disableFingerprintUseCase = new app.documents3.ClearFingerprintDataUseCase(app.di.impl.StorageModule.pinStorage(graph), app.di.impl.StorageModule.fingerprintIvStorage(graph), new preferences.Settings(graph.context()));
        target.settingsValues = new settings.SettingsValues(graph.context());
    }
}
