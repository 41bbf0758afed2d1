package com.melrinia.mobile.presentation.feature.notification.lanletia.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import app.notification.channel.NotificationChannelBuilder;
import app.notifications.NotificationRepository;
import app.notifications.SenderInformationRepository;
import app.notifications.model.SenderNotification;
import app.notifications.model.SenderSummary;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.NotificationScreenHelper;

/**
 * The app's processing of a VSK push: one received notification, its data as the push brings it
 * (string values under the keys below).
 */
public final class PushProcessingIntentService extends JobIntentService {
    public static final Companion Companion = new Companion(null);
    /** Sent to this app once a notification is stored; the open sender's screen listens for it. */
    public static final String NEW_NOTIFICATION = "com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.NEW_NOTIFICATION";
    public static final String KEY_NOTIFICATION_ID = "notificationId";
    public static final String KEY_SENDER_ID = "senderId";
    public static final String KEY_SHORT_NAME = "shortName";
    public static final String KEY_COLOR = "color";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MIME_TYPE = "mimeType";
    public static final String KEY_CLIENT_ID = "clientId";
    public static final String KEY_DATE = "date";
    private static final int JOB_ID = 0x76736b;

    /**
     * Stores the notification (unread) and its sender (short name, colour, last message), notifies
     * it unless the sender's screen is open, and tells that screen.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        long id = Long.parseLong(intent.getStringExtra(KEY_NOTIFICATION_ID));
        long senderId = Long.parseLong(intent.getStringExtra(KEY_SENDER_ID));
        String shortName = intent.getStringExtra(KEY_SHORT_NAME);
        String message = intent.getStringExtra(KEY_MESSAGE);
        String mimeType = intent.getStringExtra(KEY_MIME_TYPE);
        long clientId = Long.parseLong(intent.getStringExtra(KEY_CLIENT_ID));
        NotificationRepository notifications = new NotificationRepository(this);
        notifications.save(new SenderNotification(id, senderId, message, mimeType, clientId, Long.parseLong(intent.getStringExtra(KEY_DATE)), false));
        // The sender's unread count is its unread notifications', as the store reads it.
        new SenderInformationRepository(this).saveSender(new SenderSummary(senderId, shortName, intent.getStringExtra(KEY_COLOR), message, mimeType, clientId, 0));
        if (NotificationScreenHelper.INSTANCE.getCurrentSender(this) != (int) senderId) {
            notify(this, id, senderId, shortName, message);
        }
        sendBroadcast(new Intent(NEW_NOTIFICATION).setPackage(getPackageName()));
    }

    /** A VSK notification in the status bar (a confirmation's too): its tap opens OpenApplicationVskActivity with the sender. */
    public static void notify(Context context, long id, long senderId, String title, String text) {
        new NotificationChannelBuilder(context).setBadge(true);
        Intent open = new Intent(context, OpenApplicationVskActivity.class).putExtra("senderId", senderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(context, (int) id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) id, new NotificationCompat.Builder(context, NotificationChannelBuilder.CHANNEL_ID).setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(text).setAutoCancel(true).setContentIntent(tap).build());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Queues the processing of a received push, its data as extras. */
        public final void enqueueWork(Context context, Map<String, String> data) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(data, "data");
            Intent work = new Intent();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                work.putExtra(entry.getKey(), entry.getValue());
            }
            JobIntentService.enqueueWork(context, PushProcessingIntentService.class, JOB_ID, work);
        }
    }
}
