@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.font

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.compose.ui.text.platform.FontCacheManagementDispatcher
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontMatcher
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.synthesizeTypeface

/**
 * Resolves typefaces for [FontListFontFamily] requests. Fonts that are not immediately
 * available are loaded in a background coroutine scope that drops exceptions.
 */
class FontListFontFamilyTypefaceAdapter(
    private val typefaceCache: AsyncTypefaceCache = AsyncTypefaceCache(),
    context: CoroutineContext = EmptyCoroutineContext,
) {
    /**
     * Later context elements replace earlier ones of the same kind, so a handler in context
     * overrides exceptionHandler. SupervisorJob keeps one failed load from cancelling the others,
     * and cancelling its parent, context[Job], cancels every load.
     */
    private var scope = CoroutineScope(exceptionHandler + FontCacheManagementDispatcher + context + SupervisorJob(context[Job]))
    /**
     * Returns null unless the request's font family is a [FontListFontFamily].
     *
     * If no font of the family needs an asynchronous load, this returns a [TypefaceResult.Immutable];
     * otherwise it starts loading and returns a [TypefaceResult.Async].
     */
    fun resolve(
        typefaceRequest: TypefaceRequest,
        platformFontLoader: PlatformFontLoader,
        onAsyncCompletion: (TypefaceResult.Immutable) -> Unit,
        createDefaultTypeface: (TypefaceRequest) -> Any?
    ): TypefaceResult? {
        if (typefaceRequest.fontFamily !is FontListFontFamily) {
            return null
        }
        val firstAvailable = firstImmediatelyAvailable(
            defaultContext
                .matchFont(
                    (typefaceRequest.fontFamily as FontListFontFamily).fonts,
                    typefaceRequest.fontWeight,
                    typefaceRequest.fontStyle
                ),
            typefaceRequest,
            typefaceCache,
            platformFontLoader,
            createDefaultTypeface
        )
        val fontList = firstAvailable.first

        // A non-null list means some fonts still need loading. AsyncFontListLoader starts from
        // firstAvailable.second while the rest load.
        if (fontList != null) {
            val asyncFontListLoader = AsyncFontListLoader(
                fontList = fontList,
                initialType = firstAvailable.second,
                typefaceRequest = typefaceRequest,
                typefaceCache = typefaceCache,
                onAsyncCompletion = onAsyncCompletion,
                platformFontLoader = platformFontLoader
            )
            // Load the remaining fonts in the scope, starting undispatched.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // With UNDISPATCHED, load() runs on the caller's thread up to its first
                // suspension, before resolve returns.
                asyncFontListLoader.load()
            }
            return TypefaceResult.Async(asyncFontListLoader)
        }

        return TypefaceResult.Immutable(firstAvailable.second)
    }

    companion object {
        /**
         * One FontMatcher is shared by every adapter.
         */
        private val defaultContext = FontMatcher()
        private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {}
        }
    }

}

/**
 * Walks the matched fonts in order and returns the first typeface that can be had without waiting,
 * paired with the async fonts met before it (null if none), which still have to be loaded. A blocking
 * font is loaded now (and cached) and must load; an optional local font is used if it loads; an async
 * font is used only if the cache already holds it, skipped if it is cached as failed (null), and
 * queued otherwise. If none is at hand, the default typeface stands in while the queued fonts load.
 */
private fun firstImmediatelyAvailable(
    fonts: List<Font>,
    typefaceRequest: TypefaceRequest,
    asyncTypefaceCache: AsyncTypefaceCache,
    platformFontLoader: PlatformFontLoader,
    createDefaultTypeface: (TypefaceRequest) -> Any?
): Pair<List<Font>?, Any> {
    var asyncFontsToLoad: MutableList<Font>? = null
    for (font in fonts) {
        val cached = asyncTypefaceCache.lookup(font, platformFontLoader)
        when (font.loadingStrategy) {
            FontLoadingStrategy.Blocking -> {
                val result = if (cached != null) {
                    cached.result
                } else {
                    val loaded = try {
                        platformFontLoader.loadBlocking(font)
                    } catch (cause: Exception) {
                        throw IllegalStateException("Unable to load font $font", cause)
                    }
                    asyncTypefaceCache.store(font, platformFontLoader, loaded)
                    loaded
                } ?: throw IllegalStateException("Unable to load font $font")
                return asyncFontsToLoad to typefaceRequest.fontSynthesis.synthesizeTypeface(
                    result, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle
                )
            }
            FontLoadingStrategy.OptionalLocal -> {
                val result = if (cached != null) {
                    cached.result
                } else {
                    val loaded = runCatching { platformFontLoader.loadBlocking(font) }.getOrNull()
                    asyncTypefaceCache.store(font, platformFontLoader, loaded)
                    loaded
                }
                if (result != null) {
                    return asyncFontsToLoad to typefaceRequest.fontSynthesis.synthesizeTypeface(
                        result, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle
                    )
                }
            }
            FontLoadingStrategy.Async -> {
                if (cached == null) {
                    if (asyncFontsToLoad == null) {
                        asyncFontsToLoad = mutableListOf(font)
                    } else {
                        asyncFontsToLoad.add(font)
                    }
                } else if (!cached.isNull) {
                    return asyncFontsToLoad to typefaceRequest.fontSynthesis.synthesizeTypeface(
                        cached.result!!, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle
                    )
                }
            }
            else -> throw IllegalStateException("Unknown font type $font")
        }
    }
    val fallback = checkNotNull(createDefaultTypeface(typefaceRequest)) { "No default typeface for $typefaceRequest" }
    return asyncFontsToLoad to fallback
}
