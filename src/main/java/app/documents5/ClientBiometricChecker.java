/*
 * Reports the FlagHolder flag as on exactly when fingerprint support is detected for the
 * application context, checking again on every call instead of caching the answer.
 */
package app.documents5;

import app.di5.ClientRepository;

import com.melrinia.mobile.App;

import app.fingerprint.FingerprintSupport;

import kotlin.jvm.internal.Intrinsics;

import app.service.FlagHolder;

public final class ClientBiometricChecker implements FlagHolder {

    private final ClientRepository clientRepository;

    public ClientBiometricChecker(ClientRepository clientRepo) {
        this.clientRepository = clientRepo;
        Intrinsics.checkNotNullParameter(clientRepo, "clientRepo");
    }

    @Override
    public boolean isEnabled() {
        return FingerprintSupport.Companion.isSupported(App.Companion.getContext());
    }
}
