/*
 * Keeps one boolean under a single key in a private preferences file of its own.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/** Whether the user skipped connecting VSK notifications, in private preferences. */
public final class PostponeStore {
    private static final String PREFERENCES = "vsk_postpone";
    private static final String KEY_SKIPPED = "skipped";
    private final SharedPreferences preferences;

    public PostponeStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final boolean isSkipped() {
        // Reads false until setSkipped has stored a value.
        return this.preferences.getBoolean(KEY_SKIPPED, false);
    }

    public final void setSkipped(boolean skipped) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following isSkipped already sees the new value.
        this.preferences.edit().putBoolean(KEY_SKIPPED, skipped).apply();
    }
}
