package app.errors.translate;

import app.error.AppError;
import app.error.ErrorMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a failure into the app's AppError when it is one the app recognises (a server error with its
 * message, or already an AppError); null for any other failure, which callers pass on as it is.
 */
public final class ErrorTranslator {
    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    private ErrorTranslator() {
    }

    public final AppError translate(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.INSTANCE.map(error);
    }
}
