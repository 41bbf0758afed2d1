package app.di.impl;

import android.content.SharedPreferences;

/**
 * The app's OAuth client identity for the token and device-binding endpoints (client_id and
 * client_secret), read from the server's settings (PrefsUrlStorage.FILE) on each request like the server address.
 * No file here holds them: whoever sets up the app (the start command, a test) writes them with
 * the server address. Unset ones are left out of the request.
 */
public final class AuthClientSettings {
    public static final String CLIENT_ID_KEY = "auth_client_id";
    public static final String CLIENT_SECRET_KEY = "auth_client_secret";

    private final SharedPreferences preferences;

    public AuthClientSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getClientId() {
        return preferences.getString(CLIENT_ID_KEY, null);
    }

    public String getClientSecret() {
        return preferences.getString(CLIENT_SECRET_KEY, null);
    }
}
