/*
 * A screen with no layout of its own. onCreate either hands off to the permission launcher
 * (Android 13 and up) or checks the notification state itself and finishes at once. On the Android
 * 13 path the screen finishes only in the launcher's callback, so it stays until the permission
 * dialog answers. Both paths share openNotificationSettings. Callers start it through
 * Companion.createIntent.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the app's notifications on: from Android 13 it asks for the notification permission; if
 * that is refused, or before Android 13 while notifications are off, it opens the app's
 * notification settings. The screen closes when that is done.
 */
public final class EnableNotificationsActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; registering later throws IllegalStateException.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // After a refusal, the app's notification settings are the remaining way to turn
                // notifications on.
                if (!granted) {
                    openNotificationSettings();
                }
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the request from the first creation is already under way, so it is not
        // launched again; the registered callback still receives the pending result and finishes
        // the screen.
        if (savedInstanceState != null) {
            return;
        }
        // SDK 33 is Android 13, where POST_NOTIFICATIONS became a runtime permission; before it
        // there is no permission to ask for, and notifications can only be switched on in
        // settings.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                openNotificationSettings();
            }
            finish();
        }
    }

    private void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        // Skips the launch when no activity handles the settings intent, so startActivity cannot
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, EnableNotificationsActivity.class);
        }
    }
}
