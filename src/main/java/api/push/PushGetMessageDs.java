package api.push;

import app.auth.PushService;

import pushrequest.GetMessageBody;
import pushresponse.PushMessage;

/**
 * Loads one push message (POST mobile/push/getMessage).
 */
public interface PushGetMessageDs {
    io.reactivex.Single<PushMessage> execute(GetMessageBody request);

    /** The source that asks the server through the push API. */
    static PushGetMessageDs from(PushService service) {
        return (request) -> service.getMessage(request);
    }
}
