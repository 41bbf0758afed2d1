/*
 * Read-through cache for chat visitor data keyed by the request: request checks the cache and
 * returns a hit at once; otherwise it calls the API and stores the result only on success.
 */
package app.remote;

import api.bindings.ChatMellelorVisitorDataDs;
import api.request.ChatMellelorRequest;
import api.response.ChatMellelorVisitorResponse;
import app.auth.BankApi;
import app.cache.Cache;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the chat visitor data from the cache when present, otherwise from BankApi, and fills the
 * cache on success. clear() empties the cache.
 */
public final class CachedChatMellelorVisitorSource implements ChatMellelorVisitorDataDs {
    private final BankApi api;
    private final Cache<ChatMellelorRequest, ChatMellelorVisitorResponse> cache;

    public CachedChatMellelorVisitorSource(BankApi api, Cache<ChatMellelorRequest, ChatMellelorVisitorResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Single<ChatMellelorVisitorResponse> request(ChatMellelorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Hits depend on how the cache compares request objects; the API call itself does not use
        // the request's contents.
        ChatMellelorVisitorResponse cached = cache.get(request);
        if (cached != null) {
            return Single.just(cached);
        }
        // A failed call stores nothing, so the next request for the same key goes to the server
        // again.
        return api.getMellelorVisitor().doOnSuccess(result -> cache.put(request, result));
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
