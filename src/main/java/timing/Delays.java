package timing;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Runs an action on the main thread after a delay. */
public final class Delays {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Delays() {
    }

    public static void runDelayed(long delayMillis, Function0<?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MAIN.postDelayed(action::invoke, delayMillis);
    }
}
