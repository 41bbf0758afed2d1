package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the device's internal id that the bank issues when the device is bound, in private
 * preferences. Login and the push/VSK registration send it along.
 */
public final class InternalIdStorage {
    private static final String PREFERENCES = "internal_id";
    private static final String KEY_INTERNAL_ID = "internal_id";
    private final SharedPreferences preferences;

    public InternalIdStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The stored id, or null before the device is bound. */
    public final String getInternalId() {
        return this.preferences.getString(KEY_INTERNAL_ID, null);
    }

    public final void saveInternalId(String internalId) {
        this.preferences.edit().putString(KEY_INTERNAL_ID, internalId).apply();
    }

    public final void setInternalId(String internalId) {
        saveInternalId(internalId);
    }

    public final void save(String internalId) {
        saveInternalId(internalId);
    }
}
