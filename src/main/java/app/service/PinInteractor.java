package app.service;

import app.biometric.crypto.CryptoCallback;
import app.model4.DeviceCredentialsAndToken;

import base.BaseService;

import java.security.GeneralSecurityException;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * What the PIN screens ask of the services: sign in with the PIN or biometrics, the attempts
 * left and when to offer a reset, resetting the PIN, and changing it.
 */
public interface PinInteractor extends BaseService {
    /** Signs in with the PIN. */
    Single<DeviceCredentialsAndToken> authenticate(String pin);

    /** How many PIN attempts are left. */
    Single<Integer> observeRetryCount();

    /** With this many attempts left or fewer, the screen offers to reset the PIN. */
    int getResetThreshold();

    void clearAttempts();

    /** Forgets the PIN and the session, so that the user signs in again. */
    void resetPin();

    boolean isSessionActive();

    boolean isBiometricEnabled();

    void startBiometric(CryptoCallback callback) throws GeneralSecurityException;

    void stopBiometric();

    /** Replaces the PIN. */
    Completable changePin(String oldPin, String newPin);

    /** Whether the new PIN is also kept for biometric sign-in. */
    boolean isSavePinEnabled();
}
