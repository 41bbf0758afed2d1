package app.binding2;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity helpers under the class name some screens call them by (see ActivityExtensions.kt,
 * whose file facade is ActivityExtensionsKt).
 */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /** The string extra under key; a missing one throws IllegalStateException. */
    public static String requireStringExtra(Activity activity, String key) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return ActivityExtensionsKt.getRequiredStringExtra(activity, key);
    }
}
