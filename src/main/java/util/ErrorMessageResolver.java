package util;

import app.error.AppError;
import errors.ErrorMessages;

/**
 * The error a screen shows for a failure (see errors.ErrorMessages): the server's message when the
 * error carries one, else the given string resource.
 */
public final class ErrorMessageResolver {
    private ErrorMessageResolver() {
    }

    public static AppError resolve(Throwable error, int defaultMessageRes) {
        return ErrorMessages.getMessage(error, defaultMessageRes);
    }

    public static AppError resolveMessage(Throwable error, int defaultMessageRes) {
        return ErrorMessages.getMessage(error, defaultMessageRes);
    }

    public static AppError messageFor(Throwable error, int defaultMessageRes) {
        return ErrorMessages.getMessage(error, defaultMessageRes);
    }
}
