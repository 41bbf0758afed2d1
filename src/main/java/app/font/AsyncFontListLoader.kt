@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.font

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.synthesizeTypeface
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * Loads the async fonts of a [FontListFontFamilyTypefaceAdapter] request in order, through the app's
 * [AsyncTypefaceCache]. Its value starts as the typeface that was at hand and becomes the first async
 * font that loads; when loading ends (loaded, none loaded, or cancelled) [onAsyncCompletion] gets the
 * final typeface, cacheable only if the load was not cancelled.
 */
class AsyncFontListLoader(
    private val fontList: List<Font>,
    initialType: Any,
    private val typefaceRequest: TypefaceRequest,
    private val typefaceCache: AsyncTypefaceCache,
    private val onAsyncCompletion: (TypefaceResult.Immutable) -> Unit,
    private val platformFontLoader: PlatformFontLoader
) : State<Any> {
    override var value by mutableStateOf(initialType)
        private set

    /** False once loading has ended; a cancelled load leaves a result that must not be cached. */
    var cacheable = true
        private set

    suspend fun load() {
        try {
            for (font in fontList) {
                if (font.loadingStrategy == FontLoadingStrategy.Async) {
                    val typeface = typefaceCache.runCached(font, platformFontLoader, false) {
                        loadWithTimeoutOrNull(font)
                    }
                    if (typeface != null) {
                        value = typefaceRequest.fontSynthesis.synthesizeTypeface(
                            typeface, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle
                        )
                        return
                    }
                    // Let other work run between fonts.
                    yield()
                }
            }
        } finally {
            val shouldCache = coroutineContext.isActive
            cacheable = false
            onAsyncCompletion(TypefaceResult.Immutable(value, shouldCache))
        }
    }

    /**
     * One font, waited for at most [Font.MaximumAsyncTimeoutMillis]. A load that fails is reported to
     * the context's exception handler and counts as not loaded; cancellation of the load itself (not
     * of the caller) also counts as not loaded.
     */
    suspend fun loadWithTimeoutOrNull(font: Font): Any? {
        return try {
            withTimeoutOrNull(Font.MaximumAsyncTimeoutMillis) {
                platformFontLoader.awaitLoad(font)
            }
        } catch (cancel: CancellationException) {
            if (coroutineContext.isActive) null else throw cancel
        } catch (uncaught: Exception) {
            coroutineContext[CoroutineExceptionHandler]?.handleException(
                coroutineContext,
                IllegalStateException("Unable to load font $font", uncaught)
            )
            null
        }
    }
}
