package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept outside any session: whether the data of the app's older versions was cleared
 * (done once, at the first start of this version).
 */
public final class PublicStorage {
    private static final String PREFERENCES = "public_storage";
    private static final String KEY_OLD_DATA_CLEARED = "old_data_cleared";

    private final SharedPreferences preferences;

    public PublicStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final boolean isOldDataCleared() {
        return preferences.getBoolean(KEY_OLD_DATA_CLEARED, false);
    }

    public final void setOldDataCleared(boolean cleared) {
        preferences.edit().putBoolean(KEY_OLD_DATA_CLEARED, cleared).apply();
    }
}
