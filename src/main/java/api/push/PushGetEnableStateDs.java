package api.push;

import app.auth.PushService;

/**
 * Whether the server sends this device push notifications (GET mobile/push/isEnabled).
 */
public interface PushGetEnableStateDs {
    io.reactivex.Single<Boolean> execute();

    /** The source that asks the server through the push API. */
    static PushGetEnableStateDs from(PushService service) {
        return service::isPushEnabled;
    }
}
