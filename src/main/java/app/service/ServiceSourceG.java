package app.service;

import app.biometric.crypto.CryptoCallback;

import base.BaseService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.security.GeneralSecurityException;

/**
 * What the PIN confirmation screen (app.ui.pin.PinPresenter) asks of the services: check the PIN,
 * the wrong PINs allowed and made so far, fingerprint confirmation, and starting the sign-in anew
 * when no attempts are left.
 */
public interface ServiceSourceG extends BaseService {
    /** Completes when the PIN is the one set; a wrong one fails with app.pin.PinAttemptsException. */
    Completable checkPin(String pin);

    /** The wrong PINs allowed in a row. */
    Single<Integer> getAttemptsLeft();

    /** The wrong PINs entered so far: none of the allowed are left once it reaches getAttemptsLeft. */
    int getMaxAttempts();

    /** Clears the wrong-PIN count after a confirmed PIN. */
    void completeAuthorization();

    /** Forgets the PIN and the session, so that the user signs in anew. */
    void startNewAttempt();

    boolean isBiometricEnabled();

    void enableBiometric(CryptoCallback callback) throws GeneralSecurityException;

    void disableBiometric();
}
