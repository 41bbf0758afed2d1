package scheduling;

import kotlin.jvm.functions.Function0;

import timing.Delays;

/**
 * Runs an action on the main thread after a delay (timing.Delays), with the Kotlin default-argument
 * form runDelayed(delay, action, mask, marker) the callers use.
 */
public final class DelayedActions {
    private DelayedActions() {
    }

    public static void runDelayed(long delayMillis, Function0<?> action) {
        Delays.runDelayed(delayMillis, action);
    }

    /** Bit 1 of mask: the delay takes its default, 0. */
    public static void runDelayed(long delayMillis, Function0<?> action, int mask, Object marker) {
        Delays.runDelayed((mask & 1) != 0 ? 0L : delayMillis, action);
    }
}
