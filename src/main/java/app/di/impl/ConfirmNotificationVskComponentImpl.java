package app.di.impl;

import app.vsk.ConfirmNotificationVskInjector;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity;

/**
 * AppComponent.confirmNotificationComponent(): injects the VSK confirmation screen, as Dagger
 * would: the view model factory (its ConfirmNotificationViewModel over the device's store of
 * waiting confirmations and of VSK senders) and the session inactivity timer.
 */
public final class ConfirmNotificationVskComponentImpl implements ConfirmNotificationVskInjector {
    private final CoreGraph graph;

    public ConfirmNotificationVskComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(ConfirmNotificationVskActivity activity) {
        activity.viewModelFactory = ViewModelModule.viewModelFactory(graph);
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
