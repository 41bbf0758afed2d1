package app.vsk;

import app.vsk.ui.AppComponentImpl;

/**
 * The injection target here is AppComponentImpl itself, not an activity.
 */
public interface NotificationVskInjector {
	void inject(AppComponentImpl component);
}
