/*
 * Serves the server's previous work day as a ServerDateResponse and keeps each result in an
 * injected Cache keyed by the TimeRequest. loadServerTime answers from the cache when it can and
 * calls fetchServerTime only on a miss. fetchServerTime asks BankApi, strips the wrapping
 * characters from the raw string, parses the rest, and stores the parsed value. clear empties the
 * cache, so the next load goes to the API again.
 */
package app.remote;

import api.request.TimeRequest;

import api.response.ServerDateResponse;

import api.bindings.CacheablePreviousWorkDayDataSource;

import app.auth.BankApi;

import format.DateFormatter;

import app.cache.Cache;

import java.util.Date;

import io.reactivex.Single;

public final class CachedServerTimeRepository implements CacheablePreviousWorkDayDataSource {

    private final BankApi api;
    private final Cache<TimeRequest, ServerDateResponse> cache;

    public CachedServerTimeRepository(BankApi api, Cache<TimeRequest, ServerDateResponse> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    // Get server date and put it into the cache.
    public Single<ServerDateResponse> fetchServerTime(TimeRequest request)
    {
        return api.getPreviousWorkDay()
                .map(it -> {
                    // The raw string must have at least two characters: a 12-character value gives
                    // its 10 inner characters, and anything shorter throws, which the Single
                    // reports as onError.
                    String date = it.substring(1, it.length() - 1); // strip the first and last character
                    Date dateObject = DateFormatter.INSTANCE.parseSystemDate(date);
                    if (dateObject != null) {
                        return new ServerDateResponse(dateObject);
                    }
                    else {
                        throw new IllegalStateException("Ошибка конвертации времени сервера");
                    }
                })
                .doOnSuccess(it -> cache.put(request, it));
    }

    // Get server date. Get from cache as available.
    @Override
    public Single<ServerDateResponse> loadServerTime(TimeRequest request)
    {
        // The lookup happens when loadServerTime is called, not when the returned Single is
        // subscribed.
        ServerDateResponse data = cache.get(request);
        if (data != null) {
            return Single.just(data);
        }
        return fetchServerTime(request);
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
