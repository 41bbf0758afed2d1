package api.push;

import app.auth.PushService;

import java.util.List;

import pushrequest.GetMessagesBody;
import pushresponse.PushMessage;

/**
 * Loads a list of push messages (POST mobile/push/getMessages).
 */
public interface PushGetMessagesListDs {
    io.reactivex.Single<List<PushMessage>> execute(GetMessagesBody request);

    /** The source that asks the server through the push API. */
    static PushGetMessagesListDs from(PushService service) {
        return (request) -> service.getMessages(request);
    }
}
