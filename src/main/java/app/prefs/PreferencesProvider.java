package app.prefs;

import android.content.SharedPreferences;

/**
 * Hands out a SharedPreferences instance; which file and mode it uses is left to the
 * implementation.
 */
public interface PreferencesProvider {
    public SharedPreferences provide();
}
