package converter;

import app.error.AppError;
import app.error.ErrorMapper;

/**
 * ErrorMapper under the name the thesaurus search uses: the AppError a known failure stands for,
 * or null for any other error.
 */
public final class ThrowableConverter {
    public static final ThrowableConverter INSTANCE = new ThrowableConverter();

    private ThrowableConverter() {
    }

    public final AppError toAppError(Throwable error) {
        return ErrorMapper.INSTANCE.toAppError(error);
    }
}
