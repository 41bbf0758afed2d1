/*
 * Keeps four channel flags and rebuilds the single VSK notification channel from all of them
 * whenever a setter changes one. The constructor only stores the context, so nothing reaches the
 * system until a setter is first called; the defaults are sound and badge on, lights and vibration
 * off.
 */
package app.notification.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's notification channel for VSK notifications (Android 8+): each setter turns one of its
 * features on or off and updates the channel at once.
 */
public final class NotificationChannelBuilder {
    public static final String CHANNEL_ID = "vsk_notifications";
    private static final String CHANNEL_NAME = "VSK";

    private final Context context;
    private boolean sound = true;
    private boolean lights;
    private boolean vibration;
    private boolean badge = true;

    public NotificationChannelBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is kept when there is one, so the builder does not hold on to
        // the context it was given, such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void setSound(boolean sound) {
        this.sound = sound;
        update();
    }

    public final void setLights(boolean lights) {
        this.lights = lights;
        update();
    }

    public final void setVibration(boolean vibration) {
        this.vibration = vibration;
        update();
    }

    public final void setBadge(boolean badge) {
        this.badge = badge;
        update();
    }

    private void update() {
        // Channels exist only from API 26, so on older devices the setters just record the flag.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Turning sound off lowers the importance. For example, setSound(false) builds the channel
        // with IMPORTANCE_LOW and also clears the channel's sound below.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                this.sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
        if (!this.sound) {
            channel.setSound(null, null);
        }
        channel.enableLights(this.lights);
        channel.enableVibration(this.vibration);
        channel.setShowBadge(this.badge);
        manager.createNotificationChannel(channel);
    }
}
