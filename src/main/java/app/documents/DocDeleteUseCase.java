package app.documents;

import app.error.AppError;
import app.error.ErrorMapper;

/** Maps an error to the AppError the screens show, under the name the PIN confirmation uses (see app.error.ErrorMapper). */
public final class DocDeleteUseCase {
    public static final DocDeleteUseCase INSTANCE = new DocDeleteUseCase();

    private DocDeleteUseCase() {
    }

    /** The AppError for error, or null when ErrorMapper knows none. */
    public final AppError toAppError(Throwable error) {
        return ErrorMapper.INSTANCE.map(error);
    }

    /** toAppError under the name the SBP QR code screen uses. */
    public final AppError mapError(Throwable error) {
        return toAppError(error);
    }
}
