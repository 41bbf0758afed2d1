package sign.keypassword;

/**
 * How a document is signed: with the key password or with a fingerprint.
 */
public enum SignRequestType {
    PASSWORD,
    FINGERPRINT
}
