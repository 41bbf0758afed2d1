/*
 * Replaces server errors with domain exceptions. A device-not-found message becomes
 * DeviceNotFoundException, and every other parsed or unparsed 500 error becomes
 * UnknownErrorException.
 */
package app.mapper4;

import errors.ErrorDetails;
import errors.ErrorParser;
import exceptions.DeviceNotFoundException;
import failure.UnknownErrorException;
import kotlin.text.StringsKt;

public final class ServerErrorMapper {

    public static final ServerErrorMapper INSTANCE = new ServerErrorMapper();

    private ServerErrorMapper() {
    }

    public final Throwable mapError(Throwable th) {
        ErrorDetails errorDetails;

        // Разбираются только ошибки с кодом 500, остальные возвращаются как есть
        if (!(th instanceof retrofit2.HttpException) || ((retrofit2.HttpException) th).code() != 500) return th;
        // ErrorParser returns null when it cannot read details, which falls through to the unknown
        // error below.
        errorDetails = ErrorParser.INSTANCE.parse(th);
        if (errorDetails != null) {
            // The prefix check is case-sensitive. The text after the first colon is trimmed and
            // used as the message, with the original error kept as cause:
            // "app.components.deviceNotFound: abc" gives "abc".
            return StringsKt.startsWith(errorDetails.getMessage(), "app.components.deviceNotFound:", false) ? new DeviceNotFoundException(
                            StringsKt.trim(StringsKt.substringAfter(errorDetails.getMessage(), ":", errorDetails.getMessage())).toString(), th) : new UnknownErrorException(null, 1, null);
        }

        return new UnknownErrorException(null, 1, null);
    }

}
