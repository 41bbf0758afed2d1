package com.melrinia.mobile.presentation.feature.es.fingerprint;

import signkey.SignKeyParam;

/**
 * Subcomponent of the screen that keeps a signing key password behind the fingerprint
 * ({@link SetFingerprintEsPasswordFragment}). Its builder takes the screen's arguments.
 */
public interface SetFingerprintEsPasswordComponent {
    void inject(SetFingerprintEsPasswordFragment fragment);

    interface Builder {
        Builder signKeyParam(SignKeyParam signKeyParam);
        SetFingerprintEsPasswordComponent build();
    }
}
