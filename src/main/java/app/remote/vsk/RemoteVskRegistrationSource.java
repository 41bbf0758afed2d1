package app.remote.vsk;

import app.auth.VskService;
import registration.RegistrationDataSource;
import vsk.request.RegistrationRequestBody;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers this device for VSK pushes (POST vsk/mobile/registration with its public key, push
 * token and push provider); once the app kept the answer (its VSK binding), the VSK notifications
 * sent to the binding arrive (app.push.PushDelivery). Nothing is kept.
 */
public final class RemoteVskRegistrationSource implements RegistrationDataSource {
    private final VskService service;

    public RemoteVskRegistrationSource(VskService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Single<String> send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // After the subscriber's success (which saves the binding), not before.
        return this.service.registerVsk((RegistrationRequestBody) request)
                .doAfterSuccess(userId -> app.push.PushDelivery.deliverVsk(com.melrinia.mobile.App.Companion.getContext()));
    }

    @Override
    public Single<String> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
