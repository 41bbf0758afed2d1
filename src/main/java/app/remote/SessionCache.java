/*
 * Holds the last successful environment info response in memory. execute casts its argument and
 * uses getCachedOrFetch, which returns the held value or calls fetchSession; refresh always calls
 * fetchSession. fetchSession asks EnvironmentService and stores the result through storeSession on
 * success, and clear drops it so the next execute fetches again.
 */
package app.remote;

import api.bindings.EnvironmentInfoDataSource;
import api.response.publc.EnvironmentInfoResponse;
import api.request.EnvironmentInfoRequest;
import app.auth.EnvironmentService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class SessionCache implements EnvironmentInfoDataSource {
    /**
     * Null before the first successful fetch and again after clear.
     */
    private EnvironmentInfoResponse cachedSession;
    private final EnvironmentService publicApi;

    public SessionCache(EnvironmentService environmentService) {
        Intrinsics.checkNotNullParameter(environmentService, "publicApi");
        this.publicApi = environmentService;
    }

    private static final void invokeCallback(Function1 l, Object p0) {
        l.invoke(p0);
    }

    private static final Unit storeSession(SessionCache sessionCache, EnvironmentInfoResponse session) {
        sessionCache.cachedSession = session;
        return Unit.INSTANCE;
    }

    @Override
    public Object execute(Object request) {
        EnvironmentInfoRequest req = (EnvironmentInfoRequest) request;
        return getCachedOrFetch(req);
    }

    @Override
    public Object refresh(Object request) {
        EnvironmentInfoRequest req = (EnvironmentInfoRequest) request;
        return fetchSession(req);
    }

    @Override
    public void clear() {
        this.cachedSession = null;
    }

    public Single<EnvironmentInfoResponse> fetchSession(EnvironmentInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<EnvironmentInfoResponse> call = publicApi.getEnvironmentInfo();
        final SessionCache me = this;
        Function1<EnvironmentInfoResponse, Unit> consumer = value -> storeSession(me, value);
        // Only a successful emission replaces the field; an error leaves the previous value in
        // place.
        return call.doOnSuccess(value -> { invokeCallback(consumer, value); });
    }

    public Single<EnvironmentInfoResponse> getCachedOrFetch(EnvironmentInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        EnvironmentInfoResponse session = cachedSession;
        // The request is only null-checked, so all requests share one cached value. Until a fetch
        // succeeds, each call starts a new one.
        return session != null ? Single.just(session) : fetchSession(request);
    }
}
