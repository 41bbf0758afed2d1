package channels;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user lets a push channel through: the app's notifications must be on and, from
 * Android 8, the channel (and its group, from Android 9) must not be blocked. A channel the app
 * has not created yet is not blocked: it is created with the app's default importance.
 */
public final class NotificationChannelChecker {
    public static final NotificationChannelChecker INSTANCE = new NotificationChannelChecker();

    private NotificationChannelChecker() {
    }

    public static final boolean isChannelAllowed(Context context, PushChannel channel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channel, "channel");
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return true;
        }
        NotificationChannel notificationChannel = manager.getNotificationChannel(channel.getId());
        if (notificationChannel == null) {
            return true;
        }
        if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28 && notificationChannel.getGroup() != null) {
            NotificationChannelGroup group = manager.getNotificationChannelGroup(notificationChannel.getGroup());
            return group == null || !group.isBlocked();
        }
        return true;
    }
}
