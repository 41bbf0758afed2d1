package tracing;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks a point of interest in the log: the receiver's class is the tag, and the entry carries
 * the stack trace of the call, so a recovered failure (for example a key store retry) can still be
 * found.
 */
public final class Tracer {
    private Tracer() {
    }

    public static final void trace(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        String tag = receiver.getClass().getSimpleName();
        Log.d(tag.length() == 0 ? receiver.getClass().getName() : tag, "trace", new Throwable());
    }
}
