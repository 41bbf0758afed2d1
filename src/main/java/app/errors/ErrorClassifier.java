package app.errors;

import app.error.AppError;
import app.error.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells an error the app can explain (an AppError, or a server error carrying a message) from any
 * other; see ErrorMapper.
 */
public final class ErrorClassifier {
    public static final ErrorClassifier INSTANCE = new ErrorClassifier();

    private ErrorClassifier() {
    }

    /** The AppError for error, or null when the error is not one the app recognises. */
    public final AppError classify(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.INSTANCE.map(error);
    }
}
