package app.common;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs an action on the main thread after a delay (for view updates that must wait until the
 * current layout pass is over).
 */
public final class DelayedRunner {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private DelayedRunner() {
    }

    public static void postDelayed(long delayMillis, Function0<?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MAIN_HANDLER.postDelayed(action::invoke, delayMillis);
    }
}
