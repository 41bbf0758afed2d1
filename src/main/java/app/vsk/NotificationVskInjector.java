package app.vsk;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

/**
 * The injection target here is the notification screen, NotificationVskActivity.
 */
public interface NotificationVskInjector {
	void inject(NotificationVskActivity activity);
}
