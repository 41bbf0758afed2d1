package app.errors;

/**
 * The app's signing certificate is not the one expected (SigningKeyCheck wraps the verifier's
 * error in it). Unchecked, so it passes out of the check's Completable as its error.
 */
public class SignatureVerificationException extends RuntimeException {
    public SignatureVerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
