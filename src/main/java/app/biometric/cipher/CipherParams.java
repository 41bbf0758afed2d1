package app.biometric.cipher;

import crypttype.CryptType;
import crypttype.DefaultCrypt;

/** The fingerprint key PIN sign-in decrypts with: the app's one key (see crypttype.CryptType). */
public final class CipherParams {
    public static final CryptType DEFAULT = DefaultCrypt.INSTANCE;

    private CipherParams() {
    }
}
