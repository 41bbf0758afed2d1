package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

/**
 * Subcomponent of the fingerprint setup ({@link SetFingerprintActivity}).
 */
public interface SetFingerprintComponent {
    void inject(SetFingerprintActivity activity);
}
