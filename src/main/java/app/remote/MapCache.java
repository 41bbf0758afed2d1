/*
 * Its one method, clear, empties an injected Cache of string-to-string maps; a BankApi reference
 * is kept alongside it.
 */
package app.remote;

import api.bindings.MapSource;

import app.auth.BankApi;

import app.cache.Cache;

import java.util.Map;

public final class MapCache implements MapSource {

    private final BankApi api;
    private final Cache<Object, Map<String, String>> cache;

    public MapCache(BankApi api, Cache<Object, Map<String, String>> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
