/*
 * Reads and writes one boolean in the app's private preferences file "app_settings". Every
 * instance opens that file by name, so instances created in different places see the same stored
 * value.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's app settings kept in private preferences: whether a fingerprint may stand in for
 * the PIN.
 */
public class SettingsValues {
    private static final String PREFERENCES = "app_settings";
    private static final String KEY_FINGERPRINT_ENABLED = "fingerprint_enabled";
    private final SharedPreferences preferences;

    public SettingsValues(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns false until the flag has been written once, so fingerprint use starts switched off.
     */
    public final boolean isFingerprintEnabled() {
        return this.preferences.getBoolean(KEY_FINGERPRINT_ENABLED, false);
    }

    public final void setFingerprintEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_FINGERPRINT_ENABLED, enabled).apply();
    }
}
