package extensions;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android helpers: an activity seen as its Context.
 */
public final class AndroidKt {
    private AndroidKt() {
    }

    public static final Context asContext(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return activity;
    }
}
