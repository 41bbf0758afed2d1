package thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread, one task after another, in the order given. */
object AsyncRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun run(block: () -> Unit) {
        executor.execute(block)
    }
}
