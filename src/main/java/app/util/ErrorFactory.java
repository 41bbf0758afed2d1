package app.util;

import app.error.AppError;
import app.error.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppError to show for an error: the server's message when it gave one, else the string
 * resource passed in (see ErrorMapper.map).
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static AppError create(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.map(error, defaultMessageRes);
    }
}
