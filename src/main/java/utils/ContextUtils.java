package utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Context helpers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context itself (an activity passed where a Context is asked for). */
    public static Context toContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
