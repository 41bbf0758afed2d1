package extensions

import io.reactivex.disposables.Disposable

/**
 * Subscriptions started where nothing owns them (a preference's change callback): each is kept
 * while it runs and dropped once it has finished or been disposed; [disposeAll] cancels those
 * still running.
 */
object TrackedDisposables {
    private val running = LinkedHashSet<Disposable>()

    @Synchronized
    fun add(disposable: Disposable) {
        running.removeAll { it.isDisposed }
        if (!disposable.isDisposed) running.add(disposable)
    }

    /** How many tracked subscriptions are still running. */
    @Synchronized
    fun count(): Int {
        running.removeAll { it.isDisposed }
        return running.size
    }

    @Synchronized
    fun disposeAll() {
        running.forEach { it.dispose() }
        running.clear()
    }
}

/** Keeps this subscription in [TrackedDisposables] until it ends. */
fun Disposable.track(): Disposable {
    TrackedDisposables.add(this)
    return this
}
