package app.notification5;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;

/**
 * Component interface that fills the injected dependencies of the client notifications activity.
 */
public interface ClientNotificationsInjector {

    /**
     * Внедрение зависимостей в клиентских уведомлениях
     *
     * @param activity
     * Активити, в которую внедряются зависимости
     */
    void inject(final @NonNull ClientNotificationsActivity activity);
}
