package utils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * The message (a string resource) to show for a failed action: a network failure gets the
 * connection message, any other error the action's own message.
 */
public final class ErrorMessageHelper {
    private ErrorMessageHelper() {
    }

    public static int getErrorMessage(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "error");
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return com.melrinia.mobile.R.string.error_no_network;
            }
        }
        return defaultMessageRes;
    }
}
