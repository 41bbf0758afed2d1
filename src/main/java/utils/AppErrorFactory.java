package utils;

import app.error.AppError;
import app.util.ErrorFactory;

/**
 * app.util.ErrorFactory under the name some presenters use: the server's message for an error,
 * else the string resource passed in.
 */
public final class AppErrorFactory {
    private AppErrorFactory() {
    }

    public static AppError create(Throwable error, int defaultMessageRes) {
        return ErrorFactory.create(error, defaultMessageRes);
    }
}
