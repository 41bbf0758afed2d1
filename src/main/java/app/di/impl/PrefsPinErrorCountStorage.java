package app.di.impl;

import android.content.Context;
import android.content.SharedPreferences;

import storage.PinErrorCountStorage;

/**
 * The wrong PINs entered in a row and the number allowed (the environment's login attempt limit,
 * kept from the last time it was read; 5 until then, as UnauthEnvironmentUseCase falls back to),
 * in private preferences so that closing the app does not reset them.
 */
public final class PrefsPinErrorCountStorage implements PinErrorCountStorage {
    private static final String PREFERENCES = "pin_errors";
    private static final String KEY_COUNT = "count";
    private static final String KEY_LIMIT = "limit";
    static final int DEFAULT_LIMIT = 5;

    private final SharedPreferences preferences;

    public PrefsPinErrorCountStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public void reset() {
        preferences.edit().remove(KEY_COUNT).apply();
    }

    @Override
    public int getCount() {
        return preferences.getInt(KEY_COUNT, 0);
    }

    @Override
    public int getLimit() {
        return preferences.getInt(KEY_LIMIT, DEFAULT_LIMIT);
    }

    /** Counts one more wrong PIN; answers the new count. */
    public synchronized int increment() {
        int count = getCount() + 1;
        preferences.edit().putInt(KEY_COUNT, count).apply();
        return count;
    }

    public void setLimit(int limit) {
        preferences.edit().putInt(KEY_LIMIT, limit).apply();
    }
}
