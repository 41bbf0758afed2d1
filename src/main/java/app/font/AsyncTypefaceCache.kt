/*
 * Caches the outcome of typeface loads per font and loader key, with every read and write guarded
 * by one lock. Results sit in two tiers: an LRU of 16 entries for normally stored typefaces, and
 * an unbounded map for typefaces stored with isWeakReference and for failed loads. lookup and
 * runCached check the LRU first and then the map, while store and runCached write to the tier
 * chosen by the result and its flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.font

import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.caches.LruCache
import androidx.compose.ui.text.caches.SimpleArrayMap
import androidx.compose.ui.text.platform.createSynchronizedObject

class AsyncTypefaceCache {

    private val lock = createSynchronizedObject()
    /**
     * One shared wrapper stands for every null result, so a failed load reads back as a non-null
     * wrapper with isNull true, while an uncached key gives null.
     */
    private val nullResult = AsyncTypefaceResult(null)
    /**
     * Beyond 16 entries the least recently used key is evicted, so a typeface can drop out and has
     * to be loaded again.
     */
    private val strongCache = LruCache<CacheKey, AsyncTypefaceResult>(16)
    private val weakCache = SimpleArrayMap<CacheKey, AsyncTypefaceResult>()

    fun lookup(font: Font, platformFontLoader: PlatformFontLoader): AsyncTypefaceResult? {
        val key = CacheKey(font, platformFontLoader.cacheKey)
        synchronized(lock) {
            val result = strongCache.get(key)

            if (result != null) {
                return result
            }

            // Returns null only when the key is in neither tier.
            return weakCache.get(key)
        }
    }

    fun store(
        font: Font,
        platformFontLoader: PlatformFontLoader,
        typeface: Any?,
        isWeakReference: Boolean = false
    ) {
        val key = CacheKey(font, platformFontLoader.cacheKey)
        synchronized(lock) {
            if (typeface == null) {
                // A null result is cached as an empty wrapper in the weak cache.
                weakCache.put(key, nullResult)
            } else {
                if (isWeakReference) {
                    weakCache.put(key, AsyncTypefaceResult(typeface))
                } else {
                    strongCache.put(key, AsyncTypefaceResult(typeface))
                }
            }
        }
    }

    /**
     * Returns the cached result if there is one, otherwise runs [loader] outside the lock
     * and caches what it returns.
     */
    suspend fun runCached(
        font: Font,
        platformFontLoader: PlatformFontLoader,
        isWeakReference: Boolean = false,
        loader: suspend () -> Any?
    ): Any? {
        val key = CacheKey(font, platformFontLoader.cacheKey)
        synchronized(lock) {
            val asyncTypefaceResult = strongCache.get(key)
                ?: weakCache.get(key)

            if (asyncTypefaceResult != null) {
                return asyncTypefaceResult.result
            }
        }

        // The loader runs outside the lock so a suspending load does not hold it; two calls for
        // the same key can each run it, and the later store replaces the earlier one.
        val result = loader()

        synchronized(lock) {
            if (result == null) {
                // A null result is cached as an empty wrapper in the weak cache.
                weakCache.put(key, nullResult)
            } else {
                if (isWeakReference) {
                    weakCache.put(key, AsyncTypefaceResult(result))
                } else {
                    strongCache.put(key, AsyncTypefaceResult(result))
                }
            }
        }

        return result
    }

    /**
     * Equal fonts under loaders with different cacheKey values are kept apart; a null loaderKey
     * hashes as 0.
     */
    class CacheKey(
        private val font: Font,
        private val loaderKey: Any?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheKey) return false

            if (font != other.font) return false
            if (loaderKey != other.loaderKey) return false

            return true
        }

        override fun hashCode(): Int {
            var result = font.hashCode()
            result = 31 * result + (loaderKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Key(font=$font, loaderKey=$loaderKey)"
        }
    }

    /**
     * Wrapper class for cache results that handles null typeface results.
     */
    @JvmInline
    value class AsyncTypefaceResult(val result: Any?) {
        val isNull: Boolean
            get() = result == null
    }
}
