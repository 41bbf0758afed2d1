/*
 * Loads one account by id through BankApi and keeps a replayable Single for each id in a
 * concurrent map. Both send and request go through load, so they share that map, and clear empties
 * it.
 */
package app.remote.accounts;

import api.bindings.AccountInfoDs;

import app.auth.BankApi;
import api.response.ClientInfo;

import io.reactivex.Single;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One account of the client (GET accounts/{accountId}): the request is the account id (a number,
 * or its text). Each account's answer is kept until clear(); a failed load is not kept.
 */
public final class RemoteAccountInfoSource implements AccountInfoDs {
    private final BankApi api;
    /**
     * The map holds the cached Single itself rather than its value, so callers that arrive while
     * the first load is still running get the same Single.
     */
    private final ConcurrentHashMap<Long, Single<ClientInfo.AccountGroup.AccountInfo>> cache = new ConcurrentHashMap<>();

    public RemoteAccountInfoSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object send(Object request) {
        return load(request);
    }

    @Override
    public Object request(Object request) {
        return load(request);
    }

    public Single<ClientInfo.AccountGroup.AccountInfo> load(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A Number is narrowed with longValue and anything else is parsed from its text, so
        // Integer 42, Long 42 and "42" all use key 42. Text that is not a whole number makes
        // Long.parseLong throw NumberFormatException before any call.
        long accountId = request instanceof Number ? ((Number) request).longValue() : Long.parseLong(request.toString());
        Single<ClientInfo.AccountGroup.AccountInfo> cached = this.cache.get(accountId);
        if (cached != null) {
            return cached;
        }
        // cache() runs the call once on the first subscription and replays its outcome to later
        // subscribers. doOnError removes the entry, so the next load for that id asks the server
        // again.
        Single<ClientInfo.AccountGroup.AccountInfo> single = this.api.getAccount(accountId)
                .doOnError(error -> this.cache.remove(accountId))
                .cache();
        this.cache.put(accountId, single);
        return single;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }
}
