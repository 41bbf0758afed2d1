package com.melrinia.mobile.presentation.feature.notification.lanletia.firebase;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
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
