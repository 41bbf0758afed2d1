package app.font

import i1.b_2
import i1.c_2
import m1.s_2

class AsyncTypefaceCache {

    private val lock = s_2.a()
    private val nullResult = AsyncTypefaceResult(null)
    private val strongCache = b_2<CacheKey, AsyncTypefaceResult>(16)
    private val weakCache = c_2<CacheKey, AsyncTypefaceResult>()

    /**
     * Returns null only when neither cache holds the key; a cached null typeface comes back as a
     * wrapper whose isNull is true.
     */
    fun lookup(font: Font, platformFontLoader: PlatformFontLoader): AsyncTypefaceResult? {
        // The loader's cacheKey is part of the key, so one font loaded through loaders with
        // different cacheKeys gets separate entries.
        val key = CacheKey(font, platformFontLoader.cacheKey)
        synchronized(lock) {
            // strongCache is checked first, and weakCache is consulted only when strongCache has
            // nothing for the key.
            val result = strongCache.d(key)

            if (result != null) {
                return result
            }

            return weakCache.b(key)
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
                weakCache.h(key, nullResult)
            } else {
                if (isWeakReference) {
                    weakCache.h(key, AsyncTypefaceResult(typeface))
                } else {
                    strongCache.e(key, AsyncTypefaceResult(typeface))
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
            val asyncTypefaceResult = strongCache.d(key)
                ?: weakCache.b(key)

            if (asyncTypefaceResult != null) {
                return asyncTypefaceResult.result
            }
        }

        // loader may suspend, so it runs outside synchronized. Two callers that miss at once both
        // run it, and the later store replaces the earlier one.
        val result = loader()

        synchronized(lock) {
            if (result == null) {
                // A null result is cached as an empty wrapper in the weak cache.
                weakCache.h(key, nullResult)
            } else {
                if (isWeakReference) {
                    weakCache.h(key, AsyncTypefaceResult(result))
                } else {
                    strongCache.e(key, AsyncTypefaceResult(result))
                }
            }
        }

        return result
    }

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

        /**
         * This agrees with equals: a null loaderKey hashes as 0, so two keys with equal fonts and
         * null loaderKeys match.
         */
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
