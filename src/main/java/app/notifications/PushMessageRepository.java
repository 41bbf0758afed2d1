package app.notifications;

import app.notification.NotificationItem;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * The VSK notifications' senders as the screen a VSK notification opens looks them up: the sender
 * a notification came from, as a NotificationItem (id, short name, colour), read from the device's
 * store of senders.
 */
public final class PushMessageRepository {
    private final SenderInformationRepository senders;

    public PushMessageRepository(SenderInformationRepository senders) {
        Intrinsics.checkNotNullParameter(senders, "senders");
        this.senders = senders;
    }

    /** The sender with this id; fails with NoSuchElementException when the device has none. */
    public final Single<NotificationItem> getBySenderId(long senderId) {
        return this.senders.getSenderSummary(senderId).map(sender -> new NotificationItem(sender.getId(), sender.getShortName(), sender.getColor()));
    }
}
