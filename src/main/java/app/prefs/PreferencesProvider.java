/*
 * Gives out the app's default shared preferences through a one-method provider, so callers without
 * injection can use Companion.getInstance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public interface PreferencesProvider {
    public SharedPreferences provide();

    /** The provider of the app's default preferences, for callers without injection. */
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        public final PreferencesProvider getInstance(Context context) {
            // Keeps the application context instead of the caller's context, and falls back to the
            // caller's context only when it has none.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return () -> PreferenceManager.getDefaultSharedPreferences(appContext);
        }
    }
}
