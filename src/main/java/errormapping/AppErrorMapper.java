package errormapping;

import app.error.AppError;
import app.error.ErrorMapper;

/**
 * Maps an error to the AppError the screens show (app.error.ErrorMapper), under the name the SBP
 * new purchase uses; null when the error carries none.
 */
public final class AppErrorMapper {
    public static final AppErrorMapper INSTANCE = new AppErrorMapper();

    private AppErrorMapper() {
    }

    public final AppError map(Throwable error) {
        return ErrorMapper.INSTANCE.map(error);
    }
}
