package logging;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a message on behalf of an object (Kotlin extension form: receiver first), tagged with the
 * receiver's class name; written through app.logging.Logger as a warning.
 */
public final class Logger {
    private Logger() {
    }

    public static final void log(Object receiver, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        app.logging.Logger.INSTANCE.warn(receiver.getClass().getSimpleName(), message, throwable);
    }

    /** Kotlin default-argument bridge: mask bit 2 means no throwable. */
    public static void log$default(Object receiver, String message, Throwable throwable, int mask, Object unused) {
        log(receiver, message, (mask & 2) != 0 ? null : throwable);
    }
}
