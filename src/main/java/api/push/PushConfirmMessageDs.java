package api.push;

import app.auth.PushService;

import pushrequest.ConfirmMessageBody;

/**
 * Confirms (marks read) a push message (POST mobile/push/confirmMessage).
 */
public interface PushConfirmMessageDs {
    io.reactivex.Completable execute(ConfirmMessageBody request);

    /** The source that asks the server through the push API. */
    static PushConfirmMessageDs from(PushService service) {
        return (request) -> service.confirmMessage(request);
    }
}
