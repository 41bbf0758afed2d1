package app.remote.vsk;

import app.auth.VskService;
import registration.RegistrationDataSource;
import vsk.request.RegistrationRequestBody;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers this device for VSK pushes (POST vsk/mobile/registration with its public key, push
 * token and push provider). Nothing is kept.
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
        return this.service.registerVsk((RegistrationRequestBody) request);
    }

    @Override
    public Single<String> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
