/*
 * Stores notification and push permission flags in NotificationsPermissionStorage. enableSync and
 * disableSync return Completables that write their flag only when subscribed, while forceSync sets
 * the force-sync flag at once.
 */
package app.documents5;

import storage.NotificationsPermissionStorage;

import app.service.SyncService;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsPermissionRepository implements SyncService {

    private final NotificationsPermissionStorage permissionStorage;

    public NotificationsPermissionRepository(NotificationsPermissionStorage notificationsPermissionStorage) {
        Intrinsics.checkNotNullParameter(notificationsPermissionStorage, "notificationsPermissionStorage");

        this.permissionStorage = notificationsPermissionStorage;
    }

    @Override
    public io.reactivex.Completable enableSync(boolean isPush) {
        // Sets the push flag to isPush, so enableSync(false) switches push off; each subscription
        // writes the flag again.
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(() -> applyPushPermission(this, isPush));

        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public io.reactivex.Completable disableSync(boolean isNotifications) {
        // Sets the notifications flag to isNotifications, so disableSync(true) turns notifications
        // on.
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(() -> applyNotificationsPermission(this, isNotifications));

        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public void forceSync() {
        // Unlike the other two methods, this writes synchronously on the calling thread.
        permissionStorage.setForceSync(true);
    }

    private static final void applyNotificationsPermission(NotificationsPermissionRepository repository, boolean isNotifications) {
        repository.permissionStorage.setNotificationsEnabled(isNotifications);
    }

    private static final void applyPushPermission(NotificationsPermissionRepository repository, boolean isPush) {
        repository.permissionStorage.setPushEnabled(isPush);
    }
}
