package logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logging extensions on any object: the message goes to the Android log under the receiver's
 * class name, with the throwable's stack trace when one is given. log writes at debug level,
 * logInfo at info level, logError and error at error level. The forms with a mask and marker are
 * Kotlin's default-argument entries: bit 2 of the mask leaves the throwable out.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    private static String tagOf(Object receiver) {
        String tag = receiver.getClass().getSimpleName();
        return tag.length() == 0 ? receiver.getClass().getName() : tag;
    }

    public static final void log(Object receiver, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(tagOf(receiver), message, throwable);
    }

    public static final void log(Object receiver, String message, Throwable throwable, int mask, Object marker) {
        log(receiver, message, (mask & 2) != 0 ? null : throwable);
    }

    public static final void log$default(Object receiver, String message, Throwable throwable, int mask, Object marker) {
        log(receiver, message, throwable, mask, marker);
    }

    public static final void logInfo(Object receiver, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i(tagOf(receiver), message, throwable);
    }

    public static final void logInfo(Object receiver, String message, Throwable throwable, int mask, Object marker) {
        logInfo(receiver, message, (mask & 2) != 0 ? null : throwable);
    }

    public static final void logError(Object receiver, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e(tagOf(receiver), message, throwable);
    }

    public static final void logError(Object receiver, String message, Throwable throwable, int mask, Object marker) {
        logError(receiver, message, (mask & 2) != 0 ? null : throwable);
    }

    public static final void logError$default(Object receiver, String message, Throwable throwable, int mask, Object marker) {
        logError(receiver, message, throwable, mask, marker);
    }

    public static final void error(Object receiver, String message, Throwable throwable, int mask, Object marker) {
        logError(receiver, message, throwable, mask, marker);
    }
}
