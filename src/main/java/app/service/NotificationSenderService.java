package app.service;

import app.notifications.model.SenderNotification;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The VSK notification senders and their notifications as the device keeps them, and whether the
 * bank session is active.
 */
public interface NotificationSenderService {
    /** The sender's latest notification. */
    Single<SenderNotification> observeNotifications(long senderId);

    Completable deleteSender(long id);

    boolean isSessionActive();

    /** Puts the last message (text, MIME type, client id) on the sender. */
    Completable updateSenderLastMessage(long id, String lastMessage, String mimeType, long cId);

    Single<List<SenderNotification>> observeSenderNotifications(long senderId);

    Completable deleteNotificationsBySenderId(long id);

    Completable markSenderNotificationsRead(long senderId);

    Single<Integer> countUnreadMessages(long senderId);
}
