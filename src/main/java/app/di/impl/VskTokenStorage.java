package app.di.impl;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * The device's VSK token: the token hash the VSK registration returned (what documents are sent to
 * the VSK app under): one kept in the default preferences, else the VSK user id the registration
 * saved (LanletiaRegistrationService); null while the device is not registered.
 * DocumentConfirmPresenter reads it as a Function0.
 */
public final class VskTokenStorage implements Function0<String> {
    private static final String KEY = "vsk_token_hash";
    private final SharedPreferences preferences;

    public VskTokenStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String get() {
        String kept = preferences.getString(KEY, null);
        if (kept != null) {
            return kept;
        }
        Long userId = app.settings.SettingsProvider.INSTANCE.getSettings().getRegistration().getUserId();
        return userId == null ? null : String.valueOf(userId);
    }

    public void set(String tokenHash) {
        preferences.edit().putString(KEY, tokenHash).apply();
    }

    @Override
    public String invoke() {
        return get();
    }
}
