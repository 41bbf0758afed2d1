@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
