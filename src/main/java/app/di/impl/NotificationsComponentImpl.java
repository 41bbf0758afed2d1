/*
 * Gives the standard notifications list fragment its presenter. Both callback methods build that
 * presenter over a push interactor, which combines the client repository with a remote push
 * repository that the graph supplies under its class-name key.
 */
package app.di.impl;

/**
 * AppComponent.notificationsComponent(): NotificationListCallback, built as Dagger would (generated from the component interface).
 */
public final class NotificationsComponentImpl implements app.notification2.NotificationListCallback {
    private final CoreGraph graph;

    public NotificationsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Does the same work as inject: every call builds a new presenter and assigns it over any
     * earlier one.
     */
    @Override
    public void setListener(com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment target) {
        target.presenter = new mvp.StdNotificationsListPresenter(new app.documents5.ClientPushInteractor(app.di.impl.EnvModule.clientRepository(graph), graph.single("app.remote.push.RemotePushRepository", () -> new app.remote.push.RemotePushRepository(app.di.impl.NetModule.pushService(graph)))));
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment target) {
        target.presenter = new mvp.StdNotificationsListPresenter(new app.documents5.ClientPushInteractor(app.di.impl.EnvModule.clientRepository(graph), graph.single("app.remote.push.RemotePushRepository", () -> new app.remote.push.RemotePushRepository(app.di.impl.NetModule.pushService(graph)))));
    }
}
