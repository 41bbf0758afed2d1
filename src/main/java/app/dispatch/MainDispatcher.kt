/*
 * Builds coroutine dispatchers that run work through an Android Looper's Handler.
 * createMainHandler makes the handler and createDispatcher wraps any handler. dispatcher is made
 * once, when the object first loads, from an async handler on the main looper. It is null if any
 * step throws, so readers must allow for a missing dispatcher.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatcher {

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * With async false, a plain Handler is returned. On API 28 and up, the static
     * Handler.createAsync is called by reflection. Only a NoSuchMethodException on the older path
     * falls back, so other reflection errors reach the caller.
     */
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        }

        // Async handler through the (Looper, Callback, boolean) constructor; a plain handler if it is missing
        try {
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
    }

    @JvmStatic
    fun createDispatcher(handler: Handler, name: String?): HandlerBackedDispatcher {
        return handler.asCoroutineDispatcher(name)
    }

    @JvmField
    val dispatcher: HandlerBackedDispatcher? = runCatching {
        val mainLooper = Looper.getMainLooper()
        val handler = createMainHandler(mainLooper, async = true)
        handler.asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null
}
