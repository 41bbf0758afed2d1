package scheduling;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs an action on the main thread after a delay (e.g. selecting a pager page once the pager has
 * its new items).
 */
public final class DelayUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayUtils() {
    }

    /** Runs action on the main thread delayMillis milliseconds from now. */
    public static void postDelayed(long delayMillis, Function0<?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MAIN.postDelayed(action::invoke, delayMillis);
    }
}
