/*
 * Injector contract for the open-application activity.
 */
package app.vsk;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity;

public interface OpenApplicationVskInjector {
	void inject(OpenApplicationVskActivity activity);
}
