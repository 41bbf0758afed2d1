/*
 * Reads and writes one string under a single key of its own private preferences file.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/** The PIN of the user's USB token, once entered, in private preferences (null until then). */
public final class TokenAngaraPinStorage {
    private static final String PREFERENCES = "token_pin";
    private static final String KEY = "pin";
    private final SharedPreferences preferences;

    public TokenAngaraPinStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final String getPin() {
        return this.preferences.getString(KEY, null);
    }

    /**
     * A null pin removes the key, since SharedPreferences treats putString with null as a remove,
     * and getPin then returns null again.
     */
    public final void setPin(String pin) {
        this.preferences.edit().putString(KEY, pin).apply();
    }
}
