package app.remote;

import api.bindings.GetChargeCreatorSettingsDs;
import api.request.EmptyRequest;
import api.response.ChargeCreatorSettings;
import app.auth.BankApi;
import app.cache.Cache;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the charge creator settings from the cache when present, otherwise from BankApi, and
 * fills the cache on success. clear() empties the cache.
 */
public final class CachedChargeCreatorSettingsSource implements GetChargeCreatorSettingsDs {
    private final BankApi api;
    private final Cache<Object, ChargeCreatorSettings> cache;

    public CachedChargeCreatorSettingsSource(BankApi api, Cache<Object, ChargeCreatorSettings> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Single<ChargeCreatorSettings> execute(EmptyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // One entry only: the settings do not depend on the request.
        ChargeCreatorSettings cached = cache.get(ChargeCreatorSettings.class);
        if (cached != null) {
            return Single.just(cached);
        }
        return api.getChargeCreatorSettings().doOnSuccess(result -> cache.put(ChargeCreatorSettings.class, result));
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
