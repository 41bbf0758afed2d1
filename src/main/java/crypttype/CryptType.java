package crypttype;

/**
 * Which keystore key the fingerprint authenticator encrypts and decrypts with: the app's one key
 * (DefaultCrypt) or the key of one signing key (KeyCrypt).
 */
public abstract class CryptType {
    protected CryptType() {
    }
}
