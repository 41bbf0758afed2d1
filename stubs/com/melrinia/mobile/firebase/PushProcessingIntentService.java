// Stand-in for the app's Firebase push processing service (com.melrinia.mobile.firebase), which
// needs Firebase Cloud Messaging, which needs the project's Firebase configuration (google-services)
// that the tree doesn't hold. Only what the app calls: the client choice screen queues it, signed
// off, to renew the standard push registration (STD). Firebase's own registration can't be made
// here and the bank knows this device by its binding, so the registration ends with what the push
// service would then bring: the bank's pushes this device has not had yet (app.push.PushDelivery),
// each queued as a received push's work, which posts its notification on the app's notification
// channel, its tap opening OpenApplicationActivity with the push's channel.
package com.melrinia.mobile.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import app.notification.channel.NotificationChannelBuilder;
import app.push.PushDelivery;
import app.settings2.NotificationsType;

import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PushProcessingIntentService extends JobIntentService {
    public static final Companion COMPANION = new Companion();

    private static final int JOB_ID = 0x7075;
    private static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";

    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String channel = intent.getStringExtra("channel");
        if (channel != null) {
            notify(intent, channel);
            return;
        }
        String type = intent.getStringExtra(EXTRA_NOTIFICATION_TYPE);
        if (type == null || !NotificationsType.valueOf(type).isEnabled()) {
            return;
        }
        PushDelivery.deliverStd(this);
    }

    /** A received push's notification: its tap opens OpenApplicationActivity with the push's channel (an app.push.ChannelType). */
    private void notify(Intent push, String channel) {
        new NotificationChannelBuilder(this).setBadge(true);
        int id = push.getStringExtra("id").hashCode();
        Intent open = new Intent(this, OpenApplicationActivity.class).putExtra("EXTRA_KEY_CHANNEL_TYPE", channel)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, new NotificationCompat.Builder(this, NotificationChannelBuilder.CHANNEL_ID).setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(push.getStringExtra("title")).setContentText(push.getStringExtra("text")).setAutoCancel(true)
                .setContentIntent(tap).build());
    }

    public static final class Companion {
        private Companion() {
        }

        /** The work for the given notifications type (STD: the standard push and SMS notifications). */
        public final Intent createIntent(NotificationsType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            return new Intent().putExtra(EXTRA_NOTIFICATION_TYPE, type.name());
        }

        /** The work for a received standard push, its data (channel, id, title, text) as extras. */
        public final Intent createPushIntent(java.util.Map<String, String> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intent work = new Intent();
            for (java.util.Map.Entry<String, String> entry : data.entrySet()) {
                work.putExtra(entry.getKey(), entry.getValue());
            }
            return work;
        }

        public final void enqueueWork(Context context, Intent work) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(work, "work");
            JobIntentService.enqueueWork(context, PushProcessingIntentService.class, JOB_ID, work);
        }
    }
}
