/*
 * Dagger factory that builds a ClearFingerprintDataUseCase from three providers. Field names do
 * not match the types they hold: settingsProvider supplies PinStorage, gatewayProvider supplies
 * FingerprintIvStorage and clientProvider supplies Settings.
 */
package app.documents3;

import preferences.Settings;
import app.storage.FingerprintIvStorage;
import app.storage.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearFingerprintDataUseCaseFactory implements Factory<ClearFingerprintDataUseCase> {
    private final Provider<Settings> clientProvider;
    private final Provider<FingerprintIvStorage> gatewayProvider;
    private final Provider<PinStorage> settingsProvider;

    public ClearFingerprintDataUseCaseFactory(Provider<PinStorage> settingsProvider, Provider<FingerprintIvStorage> gatewayProvider, Provider<Settings> clientProvider) {
        this.settingsProvider = settingsProvider;
        this.gatewayProvider = gatewayProvider;
        this.clientProvider = clientProvider;
    }

    public static ClearFingerprintDataUseCaseFactory create(Provider<PinStorage> settingsProvider, Provider<FingerprintIvStorage> gatewayProvider, Provider<Settings> clientProvider) {
        return new ClearFingerprintDataUseCaseFactory(settingsProvider, gatewayProvider, clientProvider);
    }

    /**
     * Argument order must match the use case constructor: PinStorage, then FingerprintIvStorage,
     * then Settings.
     */
    public static ClearFingerprintDataUseCase provide(PinStorage settings, FingerprintIvStorage gateway, Settings client) {
        return new ClearFingerprintDataUseCase(settings, gateway, client);
    }

    @Override
    public ClearFingerprintDataUseCase get() {
        // Each call asks every provider again and constructs a new use case; no instance is cached
        // here.
        return provide(this.settingsProvider.get(), this.gatewayProvider.get(), this.clientProvider.get());
    }
}
