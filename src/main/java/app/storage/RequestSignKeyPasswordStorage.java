package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings2.PasswordStorageMode;
import app.settings2.RequestSignKeyPassword;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's choice of how signing key passwords are kept (sign settings), in private
 * preferences; for the session only until a choice is made.
 */
public final class RequestSignKeyPasswordStorage {
    private static final String PREFERENCES = "sign_key_password_mode";
    private static final String KEY = "mode";
    private final SharedPreferences preferences;

    public RequestSignKeyPasswordStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final RequestSignKeyPassword get() {
        String stored = this.preferences.getString(KEY, null);
        if (stored != null) {
            for (RequestSignKeyPassword value : RequestSignKeyPassword.values()) {
                if (value.name().equals(stored)) {
                    return value;
                }
            }
        }
        return RequestSignKeyPassword.SESSION;
    }

    public final void set(RequestSignKeyPassword choice) {
        Intrinsics.checkNotNullParameter(choice, "choice");
        this.preferences.edit().putString(KEY, choice.name()).apply();
    }

    /** The stored choice as the sign-key code reads it. */
    public final PasswordStorageMode getMode() {
        return PasswordStorageMode.of(get());
    }
}
