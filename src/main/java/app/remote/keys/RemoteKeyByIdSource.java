/*
 * Fetches a signing key's details by id through BankApi and keeps each successful answer in a map
 * keyed by id. Later sends for that id return the kept answer as Single.just without a network
 * call, until clear empties the map. request just delegates to send.
 */
package app.remote.keys;

import api.bindings.GetKeyByIdDataSource;
import api.request.KeyIdRequest;
import api.response.NewKey;
import app.auth.BankApi;

import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/** One signing key's details by id (GET /api/keys/new/{keyId}); each answer is kept until clear. */
public final class RemoteKeyByIdSource implements GetKeyByIdDataSource {
    private final BankApi api;
    /**
     * Only successes are stored, so a failed fetch leaves no entry and the next send for that id
     * retries.
     */
    private final Map<String, NewKey> kept = new ConcurrentHashMap<>();

    public RemoteKeyByIdSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<NewKey> send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String keyId = ((KeyIdRequest) request).getKeyId();
        NewKey answer = this.kept.get(keyId);
        if (answer != null) {
            return Single.just(answer);
        }
        return this.api.getNewApiKey(keyId).doOnSuccess(key -> this.kept.put(keyId, key));
    }

    @Override
    public Single<NewKey> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
        this.kept.clear();
    }
}
