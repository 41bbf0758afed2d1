package extensions;

import app.error.AppError;
import app.error.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Throwable.toAppError(defaultMessageRes) as presenters call it: the error ErrorMapper recognises
 * in the throwable, else one showing the given string resource.
 */
public final class ThrowableMapper {
    private ThrowableMapper() {
    }

    public static AppError toAppError(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        return ErrorMapper.map(error, defaultMessageRes);
    }
}
