package api.push;

import app.auth.PushService;

import pushrequest.UpdatePushStateBody;

/**
 * Turns push notifications on or off on the server; answers the new state (POST mobile/push/updateState).
 */
public interface PushUpdateStateDs {
    io.reactivex.Single<Boolean> execute(UpdatePushStateBody request);

    /** The source that asks the server through the push API. */
    static PushUpdateStateDs from(PushService service) {
        return (request) -> service.updatePushState(request);
    }
}
