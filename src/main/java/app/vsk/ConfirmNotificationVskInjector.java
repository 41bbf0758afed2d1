/*
 * Injector contract for the notification confirmation activity.
 */
package app.vsk;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity;

public interface ConfirmNotificationVskInjector {
	void inject(ConfirmNotificationVskActivity activity);
}
