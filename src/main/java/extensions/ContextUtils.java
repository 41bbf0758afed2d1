/*
 * Static helper that, given any context, returns the application's context, whose lifetime is the
 * process's rather than a screen's.
 */
package extensions;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Context helpers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The application's context. */
    public static Context getAppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getApplicationContext();
    }
}
