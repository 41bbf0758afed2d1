/*
 * Implements NotificationSenderService over a sender store and a notification store. Reads return
 * those repositories' Singles directly, or mapped in the case of the unread count. Writes wrap a
 * synchronous repository call in Completable.fromCallable. As a result, a write does nothing until
 * subscription, runs on the subscriber's scheduler, repeats on every subscription, and reports a
 * thrown exception through onError. isSessionActive reads SessionManager directly.
 */
package app.documents5;

import app.notifications.NotificationRepository;
import app.notifications.SenderInformationRepository;
import app.notifications.model.SenderNotification;
import app.notifications.model.SenderSummary;
import app.service.NotificationSenderService;
import app.session.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSenderRepository implements NotificationSenderService {
    private final NotificationRepository notificationRepository;
    private final SenderInformationRepository senderRepository;
    private final SessionManager sessionManager;

    public NotificationSenderRepository(SenderInformationRepository senderRepository, NotificationRepository notificationRepository, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.senderRepository = senderRepository;
        this.notificationRepository = notificationRepository;
        this.sessionManager = sessionManager;
    }

    @Override // app.service.NotificationSenderService
    public Single<SenderNotification> observeNotifications(long senderId) {
        // Returns the repository's Single as it is; no deferral or mapping is added here.
        return this.notificationRepository.getNotification(senderId);
    }

    @Override // app.service.NotificationSenderService
    public Completable deleteSender(final long id) {
        // Nothing is deleted when this method returns. Deletion happens once per subscription.
        Completable completableQ = Completable.fromCallable(() -> deleteSenderById(this, id));
        Intrinsics.checkNotNullExpressionValue(completableQ, "fromCallable(...)");
        return completableQ;
    }

    /**
     * Returns Unit because fromCallable needs a value to emit before completing.
     */
    private static final Unit deleteSenderById(NotificationSenderRepository notificationSenderRepository, long id) {
        notificationSenderRepository.senderRepository.deleteSender(id);
        return Unit.INSTANCE;
    }

    @Override // app.service.NotificationSenderService
    public boolean isSessionActive() {
        // Read fresh from SessionManager on each call.
        return this.sessionManager.isActive();
    }

    @Override // app.service.NotificationSenderService
    public Completable updateSenderLastMessage(final long id, final String lastMessage, final String mimeType, final long cId) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // The arguments are captured now, but updateLastMessage runs only when the Completable is
        // subscribed. cId is passed through unchanged.
        Completable encryptUseCaseQ = Completable.fromCallable(() -> saveSenderLastMessage(this, id, lastMessage, mimeType, cId));
        Intrinsics.checkNotNullExpressionValue(encryptUseCaseQ, "fromCallable(...)");
        return encryptUseCaseQ;
    }

    private static final Unit saveSenderLastMessage(NotificationSenderRepository notificationSenderRepository, long id, String lastMessage, String mimeType, long cId) {
        notificationSenderRepository.senderRepository.updateLastMessage(id, lastMessage, mimeType, cId);
        return Unit.INSTANCE;
    }

    @Override // app.service.NotificationSenderService
    public Single<List<SenderNotification>> observeSenderNotifications(long senderId) {
        // Delegates directly, like observeNotifications, but returns the full list for the sender.
        return this.notificationRepository.getNotifications(senderId);
    }

    @Override // app.service.NotificationSenderService
    public Completable deleteNotificationsBySenderId(final long id) {
        // Deletes notifications, not the sender. Deleting the sender and its notifications takes
        // both this Completable and deleteSender.
        Completable completableQ = Completable.fromCallable(() -> deleteNotificationsBySender(this, id));
        Intrinsics.checkNotNullExpressionValue(completableQ, "fromCallable(...)");
        return completableQ;
    }

    private static final Unit deleteNotificationsBySender(NotificationSenderRepository notificationSenderRepository, long id) {
        notificationSenderRepository.notificationRepository.deleteNotifications(id);
        return Unit.INSTANCE;
    }

    @Override // app.service.NotificationSenderService
    public Completable markSenderNotificationsRead(final long senderId) {
        // Deferred like the other writes. The read state changes only once a subscriber runs this.
        Completable completableQ = Completable.fromCallable(() -> markNotificationsRead(this, senderId));
        Intrinsics.checkNotNullExpressionValue(completableQ, "fromCallable(...)");
        return completableQ;
    }

    private static final Unit markNotificationsRead(NotificationSenderRepository notificationSenderRepository, long senderId) {
        notificationSenderRepository.notificationRepository.markRead(senderId);
        return Unit.INSTANCE;
    }

    @Override // app.service.NotificationSenderService
    public Single<Integer> countUnreadMessages(long senderId) {
        // The summary is loaded first, then reduced to its unread count, so a failed summary load
        // fails the count as well.
        Single<SenderSummary> singleB = this.senderRepository.getSenderSummary(senderId);
        final Function1<SenderSummary, Integer> mapper = summary -> unreadCountOf(summary);
        Single<Integer> singleB2 = singleB.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return mapper.invoke(obj);
        });
        Intrinsics.checkNotNullExpressionValue(singleB2, "map(...)");
        return singleB2;
    }

    private static final Integer unreadCountOf(SenderSummary it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The integer returned by getUnreadCount is boxed and passed through unchanged.
        return it.getUnreadCount();
    }
}
