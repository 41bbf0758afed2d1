package app.remote.vsk;

import app.auth.VskService;
import registration.RegistrationStateDataSource;
import vsk.request.SessionToken;
import vskresponse.VskStateResponse;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The state of this device's VSK registration (GET vsk/mobile/state?tokenHash=). A SessionToken
 * without a value asks with the token hash the device stored at its registration. Nothing is kept.
 */
public final class RemoteVskStateSource implements RegistrationStateDataSource {
    private final VskService service;
    private final Function0<String> storedTokenHash;

    public RemoteVskStateSource(VskService service, Function0<String> storedTokenHash) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(storedTokenHash, "storedTokenHash");
        this.service = service;
        this.storedTokenHash = storedTokenHash;
    }

    @Override
    public Single<VskStateResponse> send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String tokenHash = ((SessionToken) request).getValue();
        return this.service.getVskState(tokenHash != null ? tokenHash : this.storedTokenHash.invoke());
    }

    @Override
    public Single<VskStateResponse> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
