package errors;

import app.error.AppError;
import app.error.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The error a screen shows for a failure: the server's message when the error carries one (or
 * the AppError itself), else the given string resource. The names are the same call.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static AppError getMessage(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.map(error, defaultMessageRes);
    }

    public static AppError resolve(Throwable error, int defaultMessageRes) {
        return getMessage(error, defaultMessageRes);
    }

    public static AppError from(Throwable error, int defaultMessageRes) {
        return getMessage(error, defaultMessageRes);
    }

    public static AppError fromThrowable(Throwable error, int defaultMessageRes) {
        return getMessage(error, defaultMessageRes);
    }

    public static AppError messageFor(Throwable error, int defaultMessageRes) {
        return getMessage(error, defaultMessageRes);
    }

    public static AppError messageOf(Throwable error, int defaultMessageRes) {
        return getMessage(error, defaultMessageRes);
    }
}
