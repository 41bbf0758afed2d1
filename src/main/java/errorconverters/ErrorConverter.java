package errorconverters;

import app.error.AppError;
import app.error.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an error the server explained into an AppError with its message (see ErrorMapper); any
 * other error gives null, and callers pass it on unchanged.
 */
public final class ErrorConverter {
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    private ErrorConverter() {
    }

    public final AppError convert(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.INSTANCE.map(error);
    }

    public final AppError toAppError(Throwable error) {
        return convert(error);
    }
}
