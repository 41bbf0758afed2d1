package errorutils;

import app.error.AppError;
import app.error.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns any throwable into the AppError the screens show (ErrorMapper), with the given message
 * as the fallback for errors it does not know.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static AppError toAppError(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.toAppError(error, defaultMessageRes);
    }
}
