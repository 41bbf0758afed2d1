package utils;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads String extras from an intent: the plain reads give null when the intent or the extra is
 * missing; requireString fails when the extra is missing.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static String getStringExtra(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return intent == null ? null : intent.getStringExtra(key);
    }

    public static String getString(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    public static String stringExtra(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    public static String getMessage(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    /** The String extra under key; an intent without it is an error of the caller. */
    public static String requireString(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        String value = getStringExtra(intent, key);
        if (value == null) {
            throw new IllegalArgumentException("Intent has no String extra " + key);
        }
        return value;
    }
}
