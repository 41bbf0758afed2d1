package errorconverters;

import app.error.AppError;
import errors.ErrorDetails;
import errors.ErrorParser;
import errors.WarningException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Like ErrorConverter, but a server error whose code starts with "warning" becomes a
 * WarningException (type "warning", the server's code, its message as the description), which the
 * caller may let the user confirm. Other errors go through ErrorConverter; unknown ones give null.
 */
public final class DownloadErrorConverter {
    public static final DownloadErrorConverter INSTANCE = new DownloadErrorConverter();

    private DownloadErrorConverter() {
    }

    public final AppError convert(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorDetails details = ErrorParser.INSTANCE.parse(error);
        String code = details != null ? details.getCode() : null;
        if (code != null && StringsKt.startsWith(code, "warning", true)) {
            return new WarningException("warning", code, details.getMessage(), error);
        }
        return ErrorConverter.INSTANCE.convert(error);
    }
}
