package app.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's log: writes a message under a tag to the Android log at the named level, with the
 * throwable's stack trace when one is given.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public final void warn(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (throwable != null) {
            Log.w(tag, message, throwable);
        } else {
            Log.w(tag, message);
        }
    }
}
