package utils;

import app.error.AppError;

/**
 * The error text for a failure, under the name the letter form uses: errors.ErrorMessages (the
 * failure's own message where it has one, else the given string resource).
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static AppError fromThrowable(Throwable error, int defaultMessageRes) {
        return errors.ErrorMessages.fromThrowable(error, defaultMessageRes);
    }
}
