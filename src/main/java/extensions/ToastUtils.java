package extensions;

import android.content.Context;

import app.binding2.ContextExtensionsKt;

/**
 * Toasts, as the Kotlin extensions' `$default` bridges take them (mask bit 2: the duration is not
 * given, so the toast is short): app.binding2.ContextExtensionsKt shows them.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast$default(Context context, int resId, int duration, int mask, Object marker) {
        ContextExtensionsKt.showToast$default(context, resId, duration, mask, marker);
    }

    public static void showToast$default(Context context, String text, int duration, int mask, Object marker) {
        ContextExtensionsKt.showToastText$default(context, text, duration, mask, marker);
    }
}
