package crypttype;

import app.cipher.CipherKeyType;

/** The app's one fingerprint key (the PIN kept for fingerprint sign-in is encrypted with it). */
public final class DefaultCrypt extends CipherKeyType {
    public static final DefaultCrypt INSTANCE = new DefaultCrypt();

    private DefaultCrypt() {
    }

    @Override
    public String toString() {
        return "DefaultCrypt";
    }
}
