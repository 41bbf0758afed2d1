/*
 * Callback contract that takes a notifications list fragment as its listener and as an injection
 * target.
 */
package app.notification2;

import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment;

public interface NotificationListCallback {
    void setListener(StdNotificationsListFragment listener);

    void inject(StdNotificationsListFragment fragment);
}
