/*
 * Fetches account restrictions for one account id from BankApi and writes each successful result
 * into an injected Cache, keyed by the request object. refresh casts its argument and calls
 * fetchDetail, which attaches storeDetail through doOnSuccess. clear empties the cache.
 */
package app.remote;

import api.bindings.AccountRestrictionsDs;
import api.request.AccountRestrictionsRequest;
import api.response.AccountRestrictions;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class DetailCache implements AccountRestrictionsDs {
    private final BankApi api;
    private final Cache<Object, AccountRestrictions> cache;

    public DetailCache(BankApi api, Cache<Object, AccountRestrictions> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Calls the one-argument function with the emitted value; fetchDetail uses it from its
     * doOnSuccess hook.
     */
    private static final void invokeCallback(Function1 l, Object p0) {
        l.invoke(p0);
    }

    /**
     * The key is the whole request object, not just the account id. It returns Unit so it fits the
     * Function1 type.
     */
    private static final Unit storeDetail(DetailCache detailCache, AccountRestrictionsRequest request, AccountRestrictions response) {
        detailCache.cache.put(request, response);
        return Unit.INSTANCE;
    }

    @Override
    public Object refresh(Object request) {
        // Throws ClassCastException if the argument is not an AccountRestrictionsRequest.
        AccountRestrictionsRequest req = (AccountRestrictionsRequest) request;
        return fetchDetail(req);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<AccountRestrictions> fetchDetail(AccountRestrictionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<AccountRestrictions> call = api.getAccountRestrictions(request.getAccountId());
        final var self = this;
        var consumer = (Function1<AccountRestrictions, Unit>) (value -> storeDetail(self, request, value));
        // The cache is written only when the Single succeeds. An error passes through and leaves
        // the cache untouched.
        return call.doOnSuccess(value -> invokeCallback(consumer, value));
    }
}
