package app.storage;

import android.content.Context;

import app.prefs.PreferencesProvider;

/** Builds the provider of the app's default preferences (ServiceProvider.getTracker). */
public final class PreferencesProviderFactory {
    private PreferencesProviderFactory() {
    }

    public static PreferencesProvider create(Context context) {
        return PreferencesProvider.Companion.getInstance(context);
    }
}
