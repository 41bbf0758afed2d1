package utils;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/** Intent helpers. */
public final class IntentExtensions {
    private IntentExtensions() {
    }

    /** A string extra, or "" when the intent has none. */
    public static String readStringExtra(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    /** A string extra the screen can't work without: throws IllegalStateException naming key when the intent has none. */
    public static String getRequiredStringExtra(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        String value = intent.getStringExtra(key);
        if (value == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + key);
        }
        return value;
    }
}
