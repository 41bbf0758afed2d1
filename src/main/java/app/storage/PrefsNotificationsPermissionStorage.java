/*
 * Persists the notification switches and the permission-request flags as booleans in one private
 * preferences file. Each setter writes one key through its own editor and applies it. The value is
 * visible to later reads in the same process at once, while the disk write happens in the
 * background. The three request getters read their keys back.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device's notification settings in private preferences: push and in-app notifications on or
 * off, a pending sync with the server, and the state of the system notification-permission request.
 */
public final class PrefsNotificationsPermissionStorage implements NotificationsPermissionStorage {
    private static final String PREFERENCES = "notifications_permission";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";
    private static final String KEY_FORCE_SYNC = "force_sync";
    private static final String KEY_REQUESTED = "permission_requested";
    private static final String KEY_REQUEST_DISABLED = "permission_request_disabled";
    private static final String KEY_REMINDER_DISABLED = "permission_reminder_disabled";
    private final SharedPreferences preferences;

    public PrefsNotificationsPermissionStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The setters are independent: calling setPushEnabled and then setForceSync stores two keys,
     * and neither overwrites the other.
     */
    @Override
    public void setPushEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }

    @Override
    public void setForceSync(boolean forceSync) {
        this.preferences.edit().putBoolean(KEY_FORCE_SYNC, forceSync).apply();
    }

    /**
     * Each getter defaults to false, so before anything is written the permission counts as never
     * requested, and neither the request nor the reminder counts as disabled.
     */
    @Override
    public boolean wasRequested() {
        return this.preferences.getBoolean(KEY_REQUESTED, false);
    }

    @Override
    public boolean isRequestDisabled() {
        return this.preferences.getBoolean(KEY_REQUEST_DISABLED, false);
    }

    @Override
    public boolean isReminderDisabled() {
        return this.preferences.getBoolean(KEY_REMINDER_DISABLED, false);
    }
}
