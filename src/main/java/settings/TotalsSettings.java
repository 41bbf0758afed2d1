package settings;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's setting whether the summary card of the products feed shows the total of all
 * accounts; kept in the given preferences, on until switched off.
 */
public final class TotalsSettings {
    private static final String KEY_ENABLED = "products_totals_enabled";
    private final SharedPreferences preferences;

    public TotalsSettings(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final boolean isEnabled() {
        return this.preferences.getBoolean(KEY_ENABLED, true);
    }

    public final void setEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
