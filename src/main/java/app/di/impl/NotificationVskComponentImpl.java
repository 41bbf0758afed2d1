/*
 * Injects the VSK notification activity with a presenter and the session timer. senders and
 * notifications are keyed graph lookups built over the app context. The presenter receives both
 * directly and also inside a NotificationSenderRepository that adds the session manager. Both
 * routes request the same two keys.
 */
package app.di.impl;

import app.documents5.NotificationSenderRepository;
import app.notifications.NotificationRepository;
import app.notifications.SenderInformationRepository;
import app.vsk.NotificationVskInjector;

import presenters.NotificationVskPresenter;

/**
 * AppComponent.notificationVskComponent() / getNotificationVskInjector(): injects the VSK
 * notification screen, as Dagger would: its presenter over the device's store of VSK senders and
 * notifications, and the session inactivity timer.
 */
public final class NotificationVskComponentImpl implements NotificationVskInjector {
    private final CoreGraph graph;

    public NotificationVskComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    static SenderInformationRepository senders(CoreGraph graph) {
        // The key differs from "app.sender.SenderInformationRepository", which
        // NavigationBuilderImpl uses for a class in another package.
        return graph.single("app.notifications.SenderInformationRepository", () -> new SenderInformationRepository(graph.context()));
    }

    static NotificationRepository notifications(CoreGraph graph) {
        return graph.single("app.notifications.NotificationRepository", () -> new NotificationRepository(graph.context()));
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity activity) {
        // A new NotificationSenderRepository is built on each inject and is not keyed.
        NotificationSenderRepository service = new NotificationSenderRepository(senders(graph), notifications(graph), NetModule.sessionManager(graph));
        activity.presenter = new NotificationVskPresenter(service, senders(graph), notifications(graph));
        activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
