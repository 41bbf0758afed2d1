package app.cache;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * In-memory cache of server answers keyed by the request that fetched them. Each caching data
 * source owns one; clear() empties it (the interceptors call it on logout and client switch).
 */
public final class Cache<K, V> {
    private final ConcurrentHashMap<K, V> entries = new ConcurrentHashMap<>();

    /** The value stored under key, or null when there is none. */
    public final V get(K key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.entries.get(key);
    }

    public final void put(K key, V value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.entries.put(key, value);
    }

    public final void clear() {
        this.entries.clear();
    }
}
