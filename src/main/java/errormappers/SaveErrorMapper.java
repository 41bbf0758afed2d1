package errormappers;

import app.resource.ids.ResourceIds2;

import errors.ErrorDetails;
import errors.ErrorParser;

import exceptions.DomainException;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the errors of saving (and signing) a letter into a DomainException: a server error with a
 * message becomes that message, a failure of the signing itself (a crypto error anywhere in the
 * cause chain) the letter's signing error text. Anything else maps to null, so the caller keeps
 * the original error.
 */
public final class SaveErrorMapper {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    private SaveErrorMapper() {
    }

    public final DomainException map(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof DomainException) {
            return (DomainException) error;
        }
        ErrorDetails details = ErrorParser.INSTANCE.parse(error);
        if (details != null && details.getMessage() != null && details.getMessage().length() > 0) {
            return new DomainException(details.getCode(), details.getMessage(), error);
        }
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof GeneralSecurityException) {
                return new DomainException(ResourceIds2.errorSignLetter, error);
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return null;
    }
}
