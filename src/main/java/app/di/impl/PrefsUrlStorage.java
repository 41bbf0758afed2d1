package app.di.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrinia.mobile.R;

/**
 * The server address as a setting: "server_url" in the server's settings file (FILE), else the
 * string resource server_url. The app names no other address.
 */
public final class PrefsUrlStorage implements storage.UrlStorage {
    public static final String FILE = "server_settings";
    public static final String KEY = "server_url";

    private final Context context;
    private final SharedPreferences preferences;

    public PrefsUrlStorage(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public String getUrl() {
        String url = preferences.getString(KEY, null);
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.server_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
