package app.cipher;

import crypttype.CryptType;
import crypttype.DefaultCrypt;

/** A keystore key for the fingerprint authenticator (see crypttype.CryptType); DEFAULT_KEY is the app's one key. */
public abstract class CipherKeyType extends CryptType {
    public static final CipherKeyType DEFAULT_KEY = DefaultCrypt.INSTANCE;

    protected CipherKeyType() {
    }
}
