package errormappers;

import errors.ErrorDetails;
import errors.ErrorParser;

import exceptions.DomainException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a failure to load a document's field settings into a DomainException when the server
 * answered with an error message; anything else maps to null, so the caller keeps the original
 * error.
 */
public final class SettingsErrorMapper {
    public static final SettingsErrorMapper INSTANCE = new SettingsErrorMapper();

    private SettingsErrorMapper() {
    }

    public final DomainException map(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof DomainException) {
            return (DomainException) error;
        }
        ErrorDetails details = ErrorParser.INSTANCE.parse(error);
        if (details == null || details.getMessage() == null || details.getMessage().length() == 0) {
            return null;
        }
        return new DomainException(details.getCode(), details.getMessage(), error);
    }
}
