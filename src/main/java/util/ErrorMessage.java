package util;

import app.error.AppError;
import app.util.ErrorFactory;

/**
 * The AppError to show for an error (the server's message, else the string resource given), under
 * the name the SBP QR code screen uses: app.util.ErrorFactory.create.
 */
public final class ErrorMessage {
    private ErrorMessage() {
    }

    public static AppError create(Throwable error, int defaultMessageRes) {
        return ErrorFactory.create(error, defaultMessageRes);
    }
}
