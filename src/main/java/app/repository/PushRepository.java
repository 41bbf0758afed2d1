package app.repository;

import api.push.PushStatusRequest;
import api.push.SetPushStatusRequest;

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

    /** Turns this device's push notifications on or off on the server; answers the server's new state. */
    EnableSource getEnableSource();

    /** Whether the server sends this device push notifications. */
    StatusSource getStatusSource();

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

    /** Sets the push state (POST mobile/push/updateState). */
    interface EnableSource {
        Single<Boolean> load(SetPushStatusRequest request);
    }

    /** Reads the push state (GET mobile/push/isEnabled). */
    interface StatusSource {
        Single<Boolean> load(PushStatusRequest request);
    }
}
