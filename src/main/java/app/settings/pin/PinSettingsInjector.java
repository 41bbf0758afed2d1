/*
 * Static setters that assign the fragment's two injected fields directly, for use by the
 * dependency wiring.
 */
package app.settings.pin;

import app.documents3.ClearFingerprintDataUseCase;

import settings.SettingsValues;

public final class PinSettingsInjector {
    public static void setDisableFingerprintUseCase(PinSettingsFragment instance, ClearFingerprintDataUseCase useCase) {
        instance.disableFingerprintUseCase = useCase;
    }
    public static void setSettingsValues(PinSettingsFragment instance, SettingsValues values) {
        instance.settingsValues = values;
    }
}
