package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the app's screens may be captured (screenshots, screen recording, the recent-apps
 * preview): the server's environment info decides at start (setSecureScreen), the user may change
 * it in the settings (applyTo), and signing out forgets the choice (clear). Screens read
 * isScreenCaptureBlocked to set or clear their window's secure flag.
 */
public final class ScreenSecurityConfig implements config.ScreenSecurityConfig {
    private static final String PREFERENCES = "screen_security";
    private static final String KEY_BLOCKED = "screen_capture_blocked";

    private final SharedPreferences preferences;

    public ScreenSecurityConfig(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isScreenCaptureBlocked() {
        return preferences.getBoolean(KEY_BLOCKED, false);
    }

    @Override
    public void setSecureScreen(Object owner, boolean secure) {
        preferences.edit().putBoolean(KEY_BLOCKED, secure).apply();
    }

    @Override
    public void applyTo(Object owner, boolean blocked) {
        preferences.edit().putBoolean(KEY_BLOCKED, blocked).apply();
    }

    @Override
    public void clear(Object owner) {
        preferences.edit().remove(KEY_BLOCKED).apply();
    }
}
