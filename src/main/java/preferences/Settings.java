package preferences;

import android.content.Context;

import settings.SettingsValues;

/**
 * The app settings (settings.SettingsValues) under the name the login and fingerprint use cases
 * use; both read and write the same preferences.
 */
public final class Settings extends SettingsValues {
    public Settings(Context context) {
        super(context);
    }
}
