package push;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's choice of push notifications on this device, kept in private preferences: the main
 * (bank) pushes and the chat pushes. Both are on until the user turns them off.
 */
public final class PushSettings {
    private static final String PREFERENCES = "push_settings";
    private static final String KEY_MAIN_PUSH = "main_push_enabled";
    private static final String KEY_CHAT_PUSH = "chat_push_enabled";
    private final SharedPreferences preferences;

    public PushSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final boolean isMainPushEnabled() {
        return this.preferences.getBoolean(KEY_MAIN_PUSH, true);
    }

    public final void setMainPushEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_MAIN_PUSH, enabled).apply();
    }

    public final boolean isChatPushEnabled() {
        return this.preferences.getBoolean(KEY_CHAT_PUSH, true);
    }

    public final void setChatPushEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_CHAT_PUSH, enabled).apply();
    }
}
