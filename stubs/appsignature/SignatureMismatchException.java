// Stand-in for the vendor security SDK's signature error that SigningKeyCheck catches, which no
// registry here serves. Only what the app uses.
package appsignature;

/** The app's signing certificate could not be read or is not the expected one. */
public class SignatureMismatchException extends Exception {
    public SignatureMismatchException(String message) {
        super(message);
    }

    public SignatureMismatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
