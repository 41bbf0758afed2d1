package app.settings;

import app.lanletia.LanletiaSettings;

import com.melrinia.mobile.App;

/** The app's settings that background work reads without injection (the VSK notification settings). */
public final class SettingsProvider {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    private SettingsProvider() {
    }

    public final LanletiaSettings getSettings() {
        return new LanletiaSettings(App.Companion.getContext());
    }
}
