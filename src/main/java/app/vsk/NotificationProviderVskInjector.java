/*
 * Injector contract for the notification provider activity.
 */
package app.vsk;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;

public interface NotificationProviderVskInjector {
	void inject(NotificationProviderVskActivity activity);
}
