package app.binding2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Context helpers under the name Java screens call them by (see ContextExtensions.kt). */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** The colour of a colour resource, for the context's theme. */
    public static int getColorCompat(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextExtensionsKt.getColorCompat(context, colorRes);
    }
}
