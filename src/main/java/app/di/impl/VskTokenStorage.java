package app.di.impl;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * The device's VSK token: the token hash the VSK registration returned (what documents are sent to
 * the VSK app under), kept in the default preferences; null while the device is not registered.
 * DocumentConfirmPresenter reads it as a Function0.
 */
public final class VskTokenStorage implements Function0<String> {
    private static final String KEY = "vsk_token_hash";
    private final SharedPreferences preferences;

    public VskTokenStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String get() {
        return preferences.getString(KEY, null);
    }

    public void set(String tokenHash) {
        preferences.edit().putString(KEY, tokenHash).apply();
    }

    @Override
    public String invoke() {
        return get();
    }
}
