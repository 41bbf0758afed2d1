package app.error.mapper;

import app.error.AppError;
import app.error.ErrorMapper;
import app.resource.ids.ResourceIds2;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the errors of saving and signing a document into an AppError the screen can show: what
 * ErrorMapper recognises (an AppError, a server error with a message) as ErrorMapper makes it,
 * and a failure of the signing itself (a crypto error, anywhere in the cause chain) as the
 * signing error text. Anything else maps to null, so the caller keeps the original error.
 */
public final class SignErrorMapper {
    public static final SignErrorMapper INSTANCE = new SignErrorMapper();

    private SignErrorMapper() {
    }

    public final AppError map(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AppError appError = ErrorMapper.INSTANCE.map(error);
        if (appError != null) {
            return appError;
        }
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof GeneralSecurityException) {
                return new AppError(ResourceIds2.employeeSignError, error);
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return null;
    }
}
