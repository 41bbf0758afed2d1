package app.repository;

import api.pushrequest.PushMessagesRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import pushresponse.PushMessage;

/**
 * The push message history on the server: reading pages of it and marking messages read
 * (app.remote.push.RemotePushRepository answers it from PushService).
 */
public interface PushRepository {

    MessagesQuery getPushMessages();

    ReadMarker markRead();

    Remover removeMessages();

    /** Loads one page of push messages. */
    interface MessagesQuery {
        Single<List<PushMessage>> execute(PushMessagesRequest request);
    }

    /** Marks the messages with the given ids read. */
    interface ReadMarker {
        Completable execute(List<String> messageIds);
    }

    /** Removes the messages with the given ids. */
    interface Remover {
        Completable execute(List<String> messageIds);
    }
}
