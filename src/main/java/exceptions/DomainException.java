package exceptions;

import app.error.AppError;

/**
 * An error of the bank's business rules, ready to be shown: the server's message with its error
 * code, or a string resource for a failure recognised on the device.
 */
public class DomainException extends AppError {
    private final String code;

    public DomainException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public DomainException(int messageRes, Throwable cause) {
        super(messageRes, cause);
        this.code = null;
    }

    /** The server's error code, or null for an error recognised on the device. */
    public final String getCode() {
        return this.code;
    }
}
