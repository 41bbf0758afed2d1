package app.service;

import io.reactivex.Completable;

/** Changing the PIN the device's credentials are kept under, and whether fingerprint sign-in is possible. */
public interface PinChanger {
    /** Moves the credentials from oldPin to newPin; fails when oldPin does not open them. */
    Completable changePin(String oldPin, String newPin);

    boolean isFingerprintAvailable();
}
