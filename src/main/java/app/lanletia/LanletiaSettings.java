package app.lanletia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.core.app.NotificationManagerCompat;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import kotlin.jvm.internal.Intrinsics;

/**
 * This device's VSK ("Vestochka") notification settings: whether the user allows the app's
 * notifications, the device's key pair for the VSK service (an EC key made on first use; its
 * public key goes to the registration), and the user id the registration returned. Kept in private
 * preferences.
 */
public final class LanletiaSettings {
    private static final String PREFERENCES = "lanletia_settings";
    private static final String KEY_PUBLIC = "public_key";
    private static final String KEY_PRIVATE = "private_key";
    private static final String KEY_USER_ID = "user_id";

    private final Context context;
    private final SharedPreferences preferences;

    public LanletiaSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final PushSettings getPushSettings() {
        return new PushSettings();
    }

    public final Keys getKeys() {
        return new Keys();
    }

    public final Registration getRegistration() {
        return new Registration();
    }

    /** The app's notification permission. */
    public final class PushSettings {
        public final PushState getState() {
            return new PushState(NotificationManagerCompat.from(LanletiaSettings.this.context).areNotificationsEnabled());
        }
    }

    public static final class PushState {
        private final boolean enabled;

        public PushState(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    /** The device's VSK key pair. */
    public final class Keys {
        /** The public key (X.509, Base64), made with its private key on first use; null if the device cannot make one. */
        public final String getPublicKey() {
            synchronized (LanletiaSettings.this) {
                String stored = LanletiaSettings.this.preferences.getString(KEY_PUBLIC, null);
                if (stored != null) {
                    return stored;
                }
                try {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                    generator.initialize(256);
                    KeyPair pair = generator.generateKeyPair();
                    String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
                    LanletiaSettings.this.preferences.edit()
                            .putString(KEY_PUBLIC, publicKey)
                            .putString(KEY_PRIVATE, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                            .apply();
                    return publicKey;
                } catch (GeneralSecurityException e) {
                    return null;
                }
            }
        }
    }

    /** The registration's result. */
    public final class Registration {
        public final void saveUserId(long userId) {
            LanletiaSettings.this.preferences.edit().putLong(KEY_USER_ID, userId).apply();
        }

        /** The registered user id, or null while the device is not registered. */
        public final Long getUserId() {
            return LanletiaSettings.this.preferences.contains(KEY_USER_ID) ? LanletiaSettings.this.preferences.getLong(KEY_USER_ID, 0L) : null;
        }
    }
}
