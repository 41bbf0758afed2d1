package app.report;

import android.util.Log;

/**
 * Writes to the log that a background load of a screen failed, tagged with the class that ran it.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Object source) {
        String tag = source == null ? "ErrorReporter" : source.getClass().getSimpleName();
        Log.w(tag, "Background load failed");
    }
}
