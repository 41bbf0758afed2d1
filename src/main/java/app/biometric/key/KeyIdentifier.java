package app.biometric.key;

import crypttype.KeyCrypt;

/** The fingerprint key of one signing key, by the key's id (the name the sign-key code uses for KeyCrypt). */
public final class KeyIdentifier extends KeyCrypt {
    public KeyIdentifier(String keyId) {
        super(keyId);
    }
}
