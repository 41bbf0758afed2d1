package api.push;

import app.auth.PushService;

import java.util.List;

/**
 * Removes the push messages with the given ids (POST mobile/push/removeMessages).
 */
public interface PushRemoveMessagesDs {
    io.reactivex.Completable execute(List<String> pushIds);

    /** The source that asks the server through the push API. */
    static PushRemoveMessagesDs from(PushService service) {
        return (pushIds) -> service.removeMessages(pushIds);
    }
}
