/*
 * Turns PushService calls into the small interfaces PushRepository hands out. Each getter returns
 * a lambda or method reference that builds the request body and calls the service only when
 * invoked, so getting one sends nothing. Nothing is cached.
 */
package app.remote.push;

import app.auth.PushService;
import app.repository.PushRepository;

import kotlin.jvm.internal.Intrinsics;

import pushrequest.ConfirmMessageBody;
import pushrequest.UpdatePushStateBody;
import pushrequest.GetMessagesBody;

/**
 * The push message history from the server: POST mobile/push/getMessages for a page, POST
 * mobile/push/confirmMessage to mark messages read. Nothing is kept.
 */
public final class RemotePushRepository implements PushRepository {
    private final PushService service;

    public RemotePushRepository(PushService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public MessagesQuery getPushMessages() {
        // Copies the last message id, page size, client ids and date range from the request into
        // the body.
        return request -> this.service.getMessages(new GetMessagesBody(request.getLastMessageId(), request.getPageSize(),
                request.getClientIds(), request.getStartDate(), request.getEndDate()));
    }

    @Override
    public ReadMarker markRead() {
        return messageIds -> this.service.confirmMessage(new ConfirmMessageBody(messageIds));
    }

    @Override
    public Remover removeMessages() {
        return this.service::removeMessages;
    }

    @Override
    public EnableSource getEnableSource() {
        return request -> this.service.updatePushState(new UpdatePushStateBody(request.getEnabled()));
    }

    @Override
    public StatusSource getStatusSource() {
        // The request object is not read, because the status call takes no arguments.
        return request -> this.service.isPushEnabled();
    }
}
