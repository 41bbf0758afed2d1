package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.TrustedAppsStorage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The installed apps the user chose to trust despite the warning about them: the warning's list
 * is stored when the user goes on anyway, and those apps are not named again.
 */
public final class TrustedApplicationsStorage implements TrustedAppsStorage {
    private static final String PREFERENCES = "trusted_applications";
    private static final String KEY = "packages";

    private final SharedPreferences preferences;

    public TrustedApplicationsStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public final Set<String> getTrustedApplications() {
        return Collections.unmodifiableSet(new HashSet<>(preferences.getStringSet(KEY, Collections.emptySet())));
    }

    public final void setTrustedApplications(Set<String> packages) {
        preferences.edit().putStringSet(KEY, new HashSet<>(packages)).apply();
    }
}
