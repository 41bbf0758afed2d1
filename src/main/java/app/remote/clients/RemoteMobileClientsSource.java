package app.remote.clients;

import api.bindings.ClientShortInfoDataSource;
import api.response.ClientItem;
import app.auth.BankApi;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's clients in short form (BankApi.getMobileClients). send answers from the kept list
 * when there is one, request always asks the server; clear drops the kept list.
 */
public final class RemoteMobileClientsSource implements ClientShortInfoDataSource {
    private final BankApi api;
    private volatile List<ClientItem> kept;

    public RemoteMobileClientsSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<ClientItem>> send(Object request) {
        List<ClientItem> answer = this.kept;
        if (answer != null) {
            return Single.just(answer);
        }
        return request(request);
    }

    @Override
    public Single<List<ClientItem>> request(Object request) {
        return this.api.getMobileClients().doOnSuccess(list -> this.kept = list);
    }

    @Override
    public void clear() {
        this.kept = null;
    }
}
