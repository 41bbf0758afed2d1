package app.utils;

import app.error.AppError;

/**
 * The AppError to show for an error (errors.ErrorMessages: the server's message, else the string
 * resource given), under the name the SBP customer editor uses.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static AppError getMessage(Throwable error, int defaultMessageRes) {
        return errors.ErrorMessages.getMessage(error, defaultMessageRes);
    }
}
