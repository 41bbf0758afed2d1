package app.dispatch

/**
 * The coroutine dispatcher that runs its blocks through an Android Handler (MainDispatcher builds
 * them with Handler.asCoroutineDispatcher).
 */
typealias HandlerBackedDispatcher = kotlinx.coroutines.android.HandlerDispatcher
