package service;

import app.biometric.crypto.CryptoCallback;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The PIN check of a signed-in user (PinValidationInteractor): validating a PIN against the
 * allowed number of attempts, the failure counter, confirming by fingerprint and signing out.
 */
public interface PinService {
    Single<Integer> getAllowedPinAttemptCount();

    /** Completes when the PIN is right; fails (PinAttemptsException...) otherwise. */
    Completable validatePin(String pin);

    void confirmByFingerprintScannerCallback(CryptoCallback callback);

    void confirmByFingerprintScanner();

    int getPinErrorCount();

    void logout();

    void resetPinErrorCount();

    boolean isBiometricEnabled();
}
