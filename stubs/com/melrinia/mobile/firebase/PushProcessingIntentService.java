// Stand-in for the app's Firebase push processing service (com.melrinia.mobile.firebase), which
// needs Firebase Cloud Messaging, which needs the project's Firebase configuration (google-services)
// that the tree doesn't hold. Only what the app calls: the client
// choice screen queues it after a log-off to renew the standard push registration. With no push
// provider there is no push token to register, so the work ends without sending anything.
package com.melrinia.mobile.firebase;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.settings2.NotificationsType;

import kotlin.jvm.internal.Intrinsics;

public final class PushProcessingIntentService extends JobIntentService {
    public static final Companion COMPANION = new Companion();

    private static final int JOB_ID = 0x7075;
    private static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";

    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String type = intent.getStringExtra(EXTRA_NOTIFICATION_TYPE);
        if (type == null || !NotificationsType.valueOf(type).isEnabled()) {
            return;
        }
        // A push registration needs the provider's token; there is no provider here ("not available").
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
