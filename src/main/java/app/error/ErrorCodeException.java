package app.error;

import errors.ErrorDetails;

/**
 * An AppError whose text is a string resource, with the error it replaces or the server's
 * error details, if any.
 */
public final class ErrorCodeException extends AppError {
    public static final int $stable = 0;
    private final ErrorDetails details;

    public ErrorCodeException(int messageRes) {
        this(messageRes, (Throwable) null);
    }

    public ErrorCodeException(int messageRes, Throwable cause) {
        super(messageRes, cause);
        this.details = null;
    }

    public ErrorCodeException(int messageRes, ErrorDetails details) {
        super(messageRes, null);
        this.details = details;
    }

    public final ErrorDetails getDetails() {
        return this.details;
    }
}
