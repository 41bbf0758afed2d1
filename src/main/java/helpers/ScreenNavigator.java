package helpers;

import android.content.Context;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsActivity;

import kotlin.jvm.internal.Intrinsics;

/** Screens the VSK confirmation screen opens. */
public final class ScreenNavigator {
    public static final ScreenNavigator INSTANCE = new ScreenNavigator();

    private ScreenNavigator() {
    }

    /** The notification settings (asks for the notification permission, else the system's settings of this app), as the main screen opens them. */
    public final void openNotificationSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(EnableNotificationsActivity.Companion.createIntent(context));
    }
}
