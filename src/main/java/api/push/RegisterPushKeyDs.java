package api.push;

import app.auth.PushService;

import pushrequest.RegisterPushBody;
import pushresponse.PushRegistrationResponse;

/**
 * Registers this device's push key with the server (POST mobile/push/register).
 */
public interface RegisterPushKeyDs {
    io.reactivex.Single<PushRegistrationResponse> execute(RegisterPushBody request);

    /** The source that asks the server through the push API. */
    static RegisterPushKeyDs from(PushService service) {
        return (request) -> service.registerPush(request);
    }
}
