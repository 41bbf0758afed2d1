/*
 * Deprecated singleton that reads and writes long and boolean values in the SharedPreferences
 * supplied by PreferencesProvider. The reads catch exceptions and fall back to the caller's
 * default. The writes use apply, and they have no error handling. getLong, getBoolean and putLong
 * are static, but putBoolean must be called through instance.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.Intrinsics;

@Deprecated
public final class SharedPrefsHelper {
    public static final SharedPrefsHelper instance = new SharedPrefsHelper();

    private SharedPrefsHelper() {
    }

    public static final long getLong(Context context, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // This lookup sits outside the try, so a failure while obtaining preferences propagates
        // from getLong. In getBoolean the same lookup sits inside the try and falls back to the
        // default.
        SharedPreferences preferences = instance.getPreferences(context);
        try {
            // A missing key returns the default. If a non-long value is stored under the key, the
            // resulting exception is printed and the default is returned.
            defaultValue = preferences.getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static final boolean getBoolean(Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            SharedPreferences preferences = instance.getPreferences(context);
            defaultValue = preferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    private final SharedPreferences getPreferences(Context context) {
        return PreferencesProvider.Companion.getInstance(context).provide();
    }

    public static final void putLong(Context context, String key, long value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editorEdit = instance.getPreferences(context).edit();
        editorEdit.putLong(key, value);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so no
        // write failure reaches the caller.
        editorEdit.apply();
    }

    /**
     * Unlike the other accessors this is an instance method, and it chains edit, put and apply in
     * one expression.
     */
    public final void putBoolean(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
